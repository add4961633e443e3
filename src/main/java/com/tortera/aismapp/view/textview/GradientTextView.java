/*
 * Paints a TextView's glyphs through a LinearGradient shader that is rebuilt on every draw from
 * the current colors, direction and size, so each setter only stores a value and invalidates. When
 * translateAnimate is on, each draw advances translate by speed, shifts the shader with a shared
 * Matrix and posts the next frame, so the animation keeps running while the view is drawn. Turning
 * the gradient off clears the shader from the shared text Paint.
 */
package com.tortera.aismapp.view.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.tortera.aismapp.R;

/**
 * Text painted with a linear gradient (startColor to endColor, or gradientColors when set),
 * across (direction 0) or down (1). With translateAnimate the gradient slides over the text,
 * speed pixels a frame.
 */
public class GradientTextView extends AppCompatTextView {
    private int startColor;
    private int endColor;
    private int[] gradientColors;
    private boolean gradientEnabled = true;
    private boolean translateAnimate;
    private int direction;
    private int speed;
    /**
     * Current shift of the gradient in pixels, kept from 0 up to twice the gradient length.
     */
    private float translate;
    private final Matrix matrix = new Matrix();

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both colors default to the text color, so without attributes the gradient draws as one
        // flat color.
        startColor = getCurrentTextColor();
        endColor = getCurrentTextColor();
        speed = 5;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GradientTextView);
            startColor = a.getColor(R.styleable.GradientTextView_gradient_startColor, startColor);
            endColor = a.getColor(R.styleable.GradientTextView_gradient_endColor, endColor);
            translateAnimate = a.getBoolean(R.styleable.GradientTextView_gradient_animate, false);
            direction = a.getInt(R.styleable.GradientTextView_gradient_direction, 0);
            speed = a.getInt(R.styleable.GradientTextView_gradient_speed, speed);
            a.recycle();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At zero width, before layout, the gradient would have no length, so the plain paint is
        // used instead.
        if (gradientEnabled && getWidth() > 0) {
            // LinearGradient needs at least two colors, so gradientColors must hold two or more.
            int[] colors = gradientColors != null ? gradientColors : new int[]{startColor, endColor};
            // Any direction other than 0 runs the gradient vertically over the view's height.
            float length = direction == 0 ? getWidth() : getHeight();
            LinearGradient shader = direction == 0
                    ? new LinearGradient(0, 0, length, 0, colors, null, Shader.TileMode.MIRROR)
                    : new LinearGradient(0, 0, 0, length, colors, null, Shader.TileMode.MIRROR);
            if (translateAnimate) {
                // MIRROR tiling repeats the pattern every 2 × length (once forward, once
                // reversed), so wrapping there is seamless. For example, width 200 and speed 5
                // give 5, 10, … 395, then 400 % 400 = 0.
                translate = (translate + speed) % (2 * length);
                matrix.setTranslate(direction == 0 ? translate : 0, direction == 0 ? 0 : translate);
                shader.setLocalMatrix(matrix);
                // Schedules the next frame, which runs onDraw again and advances the shift.
                postInvalidateOnAnimation();
            }
            // The Paint is shared by all text drawing, so it is set here, or cleared below, before
            // every super.onDraw.
            getPaint().setShader(shader);
        } else {
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }

    public int getStartColor() {
        return startColor;
    }

    public void setStartColor(int startColor) {
        this.startColor = startColor;
        invalidate();
    }

    public int getEndColor() {
        return endColor;
    }

    public void setEndColor(int endColor) {
        this.endColor = endColor;
        invalidate();
    }

    public int[] getGradientColors() {
        return gradientColors;
    }

    public void setGradientColors(int[] gradientColors) {
        this.gradientColors = gradientColors;
        invalidate();
    }

    public boolean getGradientEnabled() {
        return gradientEnabled;
    }

    public void setGradientEnabled(boolean gradientEnabled) {
        this.gradientEnabled = gradientEnabled;
        invalidate();
    }

    public boolean getTranslateAnimate() {
        return translateAnimate;
    }

    public void setTranslateAnimate(boolean translateAnimate) {
        this.translateAnimate = translateAnimate;
        // Restarting the animation begins from the unshifted gradient.
        translate = 0;
        invalidate();
    }
}
