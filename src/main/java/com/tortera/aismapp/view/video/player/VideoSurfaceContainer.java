/*
 * Measures like a FrameLayout and then, once an aspect ratio is set, resizes itself to that ratio
 * according to resizeMode. It then measures its children again at the exact new size. Each setter
 * requests layout only when its value changes.
 */
package com.tortera.aismapp.view.video.player;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tortera.aismapp.R;

/**
 * Holds the video surface and keeps the video's aspect ratio. resizeMode: 0 fit inside, 1 keep the
 * width, 2 keep the height, 3 fill (ratio ignored), 4 zoom to cover.
 */
public class VideoSurfaceContainer extends FrameLayout {
    private float aspectRatio;
    private int resizeMode;

    public VideoSurfaceContainer(Context context) {
        this(context, null);
    }

    public VideoSurfaceContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VideoSurfaceContainer, 0, 0);
            resizeMode = a.getInt(R.styleable.VideoSurfaceContainer_resizeMode, 0);
            a.recycle();
        }
    }

    /** width / height of the video; 0 shows it in the whole view. */
    public void setAspectRatio(float ratio) {
        if (aspectRatio != ratio) {
            aspectRatio = ratio;
            requestLayout();
        }
    }

    public void setResizeMode(int mode) {
        if (resizeMode != mode) {
            resizeMode = mode;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A ratio of 0 (unset) or mode 3 keeps the first measurement.
        if (aspectRatio <= 0 || resizeMode == 3) return;
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // A zero size would divide by zero below and give no ratio to compare.
        if (width == 0 || height == 0) return;
        float viewRatio = (float) width / height;
        // wider means the video is wider than the view, e.g. a 1080×1920 view (0.5625) showing a
        // 16:9 video (about 1.78).
        boolean wider = aspectRatio > viewRatio;
        switch (resizeMode) {
            case 1:
                height = (int) (width / aspectRatio);
                break;
            case 2:
                width = (int) (height * aspectRatio);
                break;
            case 4:
                // Zoom grows whichever side makes the video cover the view, so the example becomes
                // about 3413×1920, larger than the space measured.
                if (wider) width = (int) (height * aspectRatio); else height = (int) (width / aspectRatio);
                break;
            default:
                // Fit, also used for any unknown mode, shrinks one side so the video fits inside:
                // the example becomes 1080×607.
                if (wider) height = (int) (width / aspectRatio); else width = (int) (height * aspectRatio);
        }
        // The EXACTLY specs make the frame and its children take the computed size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}
