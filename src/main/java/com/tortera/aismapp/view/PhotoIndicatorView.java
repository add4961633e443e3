/*
 * Draws a horizontal row of `count` rounded bars in translucent white, then one opaque white bar
 * over the first slot. `onMeasure` takes the size it is given and derives from it the shared
 * `gap`, `cornerRadius` and `itemWidth` fields, which `onDraw` then reads. `setCount` forces a new
 * measure so these values stay in step with the count. The animator's update listener stores each
 * animated value in `progress` and redraws, and `progress` feeds the selected bar's left edge.
 */
package com.tortera.aismapp.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.tortera.aismapp.utils.DensityUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 图片浏览指示器
 */

public class PhotoIndicatorView extends View {

    public static final Logger logger = LoggerFactory.getLogger(PhotoIndicatorView.class.getSimpleName());

    public Paint normalPaint, selectedPaint;
    public Rect rect;
    public RectF rectF;
    /**
     * `itemWidth` is the measured width split evenly across `count` slots, and `gap` is the inset
     * taken off both sides of each slot.
     */
    public int count, itemWidth, gap;
    public int measuredWidth, measuredHeight;
    /**
     * Holds the animator's most recent value, running from 0 to 1 over 300 ms.
     */
    public float progress;
    public float cornerRadius;
    public ValueAnimator animator;

    public PhotoIndicatorView(Context context) {
        super(context);
        init();
    }

    public PhotoIndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhotoIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        count = 3;
        // This 1dp value lasts only until the first measure, which replaces `gap` with half the
        // view height.
        gap = DensityUtils.dpToPx(1.0F);
        rect = new Rect();
        rectF = new RectF();

        normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        normalPaint.setColor(0xb3ffffff);
        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setColor(0xffffffff);

        animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // A zero or negative count draws nothing, which also skips the zero `itemWidth` that
        // `onMeasure` sets for that case.
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            // For example, a width of 60 px, a height of 4 px and 3 items give `itemWidth` 20 and
            // `gap` 2, so slot 1 spans x 22 to 38.
            rect.set(i * itemWidth + gap, 0, (i + 1) * itemWidth - gap, measuredHeight);
            rectF.set(rect);
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, normalPaint);
        }

        // the selected item always sits on the first slot
        float oldStart = 0 * itemWidth + gap;
        float left = (0 * itemWidth + gap - oldStart) * progress + oldStart;
        // The selected bar is `itemWidth - 2 * gap` wide, the same as an unselected bar, so it
        // covers one slot exactly.
        rect.set((int) left, 0, (int) (left + itemWidth - gap * 2), measuredHeight);
        rectF.set(rect);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, selectedPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int defaultHeight = getSuggestedMinimumHeight();
        int desireHeight = getDefaultSize(defaultHeight, heightMeasureSpec);
        // `gap` must be assigned before `getWidthSize` runs, because the AT_MOST branch reads it.
        gap = desireHeight / 2;

        int defaultWidth = getSuggestedMinimumWidth();
        defaultWidth = getWidthSize(defaultWidth, widthMeasureSpec, desireHeight);

        setMeasuredDimension(defaultWidth, desireHeight);
        measuredWidth = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        // A radius of about half the height rounds each bar's ends fully.
        cornerRadius = (measuredHeight + 0.5f) / 2;
        if (count > 0) {
            itemWidth = measuredWidth / count;
        } else {
            itemWidth = 0;
        }
    }

    /**
     * Determine the width of measuring
     */
    private int getWidthSize(int defaultWidth, int measureSpec, int desireHeight) {
        int result;
        int mode = MeasureSpec.getMode(measureSpec);//Mode
        int size = MeasureSpec.getSize(measureSpec);//Size

        switch (mode) {
            case MeasureSpec.EXACTLY:
                result = size;
                break;
            case MeasureSpec.AT_MOST:
                // With a height of 4 px (so `gap` is 2) and 3 items, the wanted width is (4 + 4) *
                // 3 = 24 px, capped at the parent's limit.
                result = Math.min((desireHeight + gap * 2) * count, size);
                break;
            case MeasureSpec.UNSPECIFIED:
            default:
                result = defaultWidth;
                break;
        }
        logger.debug("getWidthSize : count = {},result = {}", count, result);
        return result;
    }

    public void setCount(int count) {
        this.count = count;
        // `requestLayout` re-runs `onMeasure`, so `itemWidth` is recomputed for the new count
        // before the next draw.
        requestLayout();
    }

}
