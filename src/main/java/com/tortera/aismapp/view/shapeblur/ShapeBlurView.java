/*
 * A pre-draw listener on the window's decor view runs capture before every frame. Capture renders
 * the whole window, shifted to this view's position and scaled by 1/downSample, into a small
 * bitmap, then blurs it in place with boxBlur. onDraw stretches that bitmap back over the view
 * through a BitmapShader filling the chosen shape, paints the overlay color on top and strokes the
 * border. The rendering flag is set only while capture draws the window, and it makes this view
 * skip itself, so its own output never feeds the next capture. The listener is added in
 * onAttachedToWindow and removed in onDetachedFromWindow.
 */
package com.tortera.aismapp.view.shapeblur;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import com.tortera.aismapp.R;

/**
 * Shows what lies behind it blurred, inside a rounded rectangle (blur_mode 0), an oval (1) or a
 * circle (2), tinted with blur_overlay_color and framed by a border. The screen behind is drawn
 * into a bitmap scaled down by blur_down_sample and box-blurred with blur_radius before each frame.
 */
public class ShapeBlurView extends View {
    private float blurRadius;
    private float downSample;
    /**
     * The default 0x000000 has zero alpha, so without blur_overlay_color no tint shows.
     */
    private int overlayColor;
    /**
     * Holds eight values, an x and a y radius per corner in the order top-left, top-right,
     * bottom-right, bottom-left, as Path.addRoundRect expects.
     */
    private final float[] corners = new float[8];
    private float borderWidth;
    private int borderColor;
    /**
     * 1 draws an oval, 2 a circle, and any other value a rounded rectangle.
     */
    private int mode;

    /**
     * Reused between frames and recreated only when the view's scaled size changes.
     */
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean rendering;
    private View decorView;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final Path path = new Path();
    private final int[] location = new int[2];
    private final int[] decorLocation = new int[2];

    /**
     * Returning true lets the frame go on; capture is skipped while the view is hidden or has no
     * decor view.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (isShown() && decorView != null) capture();
        return true;
    };

    public ShapeBlurView(Context context) {
        this(context, null);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeBlurView);
        blurRadius = a.getDimension(R.styleable.ShapeBlurView_blur_radius, 10 * density);
        // Clamped to at least 1, so the bitmap is never larger than the view and the divisions
        // below stay positive; for example, 4 turns a 200×120 view into a 50×30 bitmap.
        downSample = Math.max(1f, a.getFloat(R.styleable.ShapeBlurView_blur_down_sample, 4f));
        overlayColor = a.getColor(R.styleable.ShapeBlurView_blur_overlay_color, 0x000000);
        float radius = a.getDimension(R.styleable.ShapeBlurView_blur_corner_radius, 0);
        float tl = a.getDimension(R.styleable.ShapeBlurView_blur_corner_radius_top_left, radius);
        float tr = a.getDimension(R.styleable.ShapeBlurView_blur_corner_radius_top_right, radius);
        float br = a.getDimension(R.styleable.ShapeBlurView_blur_corner_radius_bottom_right, radius);
        float bl = a.getDimension(R.styleable.ShapeBlurView_blur_corner_radius_bottom_left, radius);
        borderWidth = a.getDimension(R.styleable.ShapeBlurView_blur_border_width, 0);
        borderColor = a.getColor(R.styleable.ShapeBlurView_blur_border_color, Color.WHITE);
        mode = a.getInt(R.styleable.ShapeBlurView_blur_mode, 0);
        a.recycle();
        // Each corner's radius goes in twice, once as its x radius and once as its y radius.
        float[] c = {tl, tl, tr, tr, br, br, bl, bl};
        System.arraycopy(c, 0, corners, 0, 8);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    public void setOverlayColor(int color) {
        overlayColor = color;
        invalidate();
    }

    public void setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        Context context = getContext();
        // Follows base contexts until it reaches an Activity; without one, the view's root view
        // stands in for the decor view.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        decorView = context instanceof Activity ? ((Activity) context).getWindow().getDecorView() : getRootView();
        decorView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the listener stops captures once the view is detached.
        if (decorView != null) decorView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        decorView = null;
        super.onDetachedFromWindow();
    }

    /** Draws the window behind this view into the small bitmap and blurs it. */
    private void capture() {
        // Integer division rounds down, and the max keeps each side at least 1 pixel.
        int w = Math.max(1, (int) (getWidth() / downSample));
        int h = Math.max(1, (int) (getHeight() / downSample));
        // A view that has not been laid out has nothing to show, so no bitmap is made.
        if (getWidth() == 0 || getHeight() == 0) return;
        if (bitmap == null || bitmap.getWidth() != w || bitmap.getHeight() != h) {
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
        }
        getLocationOnScreen(location);
        decorView.getLocationOnScreen(decorLocation);
        // Clears the previous frame, so transparent parts of the window don't keep old pixels.
        bitmap.eraseColor(Color.TRANSPARENT);
        int save = bitmapCanvas.save();
        bitmapCanvas.scale(1f / downSample, 1f / downSample);
        // The scale is applied first, so this offset is in full-size pixels: for a view at (100,
        // 200) on a decor view at (0, 0), decor point (100, 200) lands on bitmap pixel (0, 0).
        bitmapCanvas.translate(decorLocation[0] - location[0], decorLocation[1] - location[1]);
        // While this is true, draw() of this view returns at once, because decorView.draw would
        // otherwise paint this view into its own background.
        rendering = true;
        try {
            decorView.draw(bitmapCanvas);
        } catch (RuntimeException ignored) {
            // a view that cannot draw into a software canvas leaves the last blur in place
        } finally {
            rendering = false;
            // Restoring undoes the scale and offset, so the next capture starts from a clean
            // matrix.
            bitmapCanvas.restoreToCount(save);
        }
        // The radius is converted to bitmap pixels: 30 px at downSample 4 becomes 7, and anything
        // under 1 becomes 1.
        boxBlur(bitmap, Math.max(1, (int) (blurRadius / downSample)));
    }

    @Override
    public void draw(Canvas canvas) {
        if (rendering) return; // not part of its own background
        super.draw(canvas);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        if (mode == 1) {
            path.addOval(rect, Path.Direction.CW);
        } else if (mode == 2) {
            // The circle is centered, with a radius of half the shorter side, so a 200×120 view
            // gets a 60 px circle.
            path.addCircle(rect.centerX(), rect.centerY(), Math.min(rect.width(), rect.height()) / 2, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, corners, Path.Direction.CW);
        }
        if (bitmap != null) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Scales the small bitmap back up: a 50×30 bitmap in a 200×120 view is stretched 4×
            // each way, and the paint's filter flag smooths the enlarged pixels.
            matrix.setScale(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
            shader.setLocalMatrix(matrix);
            // With a shader set, the paint color adds only its alpha, so opaque black draws the
            // bitmap at full strength.
            paint.setColor(Color.BLACK);
            paint.setShader(shader);
            canvas.drawPath(path, paint);
        }
        // The overlay is a second fill of the same path, drawn over the blur, or drawn alone
        // before the first capture.
        paint.setShader(null);
        paint.setColor(overlayColor);
        canvas.drawPath(path, paint);
        // The border is a stroke centered on the shape's edge, drawn last so it sits above the
        // blur and the tint.
        if (borderWidth > 0) {
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawPath(path, borderPaint);
        }
    }

    /** Three passes of a horizontal and vertical box blur, close to a gaussian blur. */
    private static void boxBlur(Bitmap bitmap, int radius) {
        // Two whole-bitmap arrays are used; tmp holds the horizontal result between the two
        // directions.
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        // Each pass blurs rows from pixels into tmp, then columns from tmp back into pixels, so
        // after the loop the result sits in pixels.
        for (int pass = 0; pass < 3; pass++) {
            blurLine(pixels, tmp, w, h, radius, true);
            blurLine(tmp, pixels, w, h, radius, false);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    private static void blurLine(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        // In horizontal mode, each line is one of h rows of length w; in vertical mode, each is
        // one of w columns of length h.
        int lines = horizontal ? h : w, length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clamped to the line's ends, and n counts only the samples actually
                // taken, so with r = 2 an edge pixel averages 3 values instead of 5.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? in[line * w + k] : in[k * w + line];
                    // The unsigned shift keeps alpha positive; a signed shift would turn alpha
                    // above 127 into a negative value.
                    a += p >>> 24;
                    red += (p >> 16) & 0xFF;
                    g += (p >> 8) & 0xFF;
                    b += p & 0xFF;
                    n++;
                }
                // Each average is at most 255, so the four channels repack without overlapping;
                // integer division rounds each one down.
                int value = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) out[line * w + i] = value; else out[i * w + line] = value;
            }
        }
    }
}
