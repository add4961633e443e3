/*
 * A TextureView that keeps a Surface wrapping its SurfaceTexture for video output, and sizes
 * itself to fill what the parent offers. The listener sets surface when the texture becomes
 * available and releases and clears it when the texture is destroyed. A rotation of 90 or 270
 * degrees swaps width and height during measuring. setRotation requests a new layout so that this
 * swap is applied.
 */
package com.tortera.aismapp.view.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

public class VideoPlayer extends TextureView {
    /**
     * Null until the texture becomes available and again after it is destroyed, so readers must
     * check it before use.
     */
    public Surface surface;

    public interface IplayerListener {

    }

    public void setIplayerListener(IplayerListener listener) {
    }

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final SurfaceTextureListener textureListener = new SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // An earlier Surface is released before it is replaced, so only one live Surface
                // wraps the texture.
                if (VideoPlayer.this.surface != null) {
                    VideoPlayer.this.surface.release();
                }
                Surface s = new Surface(surface);
                VideoPlayer.this.surface = s;
            }

            @Override
            public void onSurfaceTextureSizeChanged(final SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(final SurfaceTexture surface) {
                if (VideoPlayer.this.surface != null) {
                    VideoPlayer.this.surface.release();
                }
                VideoPlayer.this.surface = null;

                // The texture is released by the framework after this callback
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        };

        setSurfaceTextureListener(textureListener);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float rotation = getRotation();
        // Example: at rotation 90 with the parent offering 1080 wide by 1920 high, the specs swap
        // and the view measures 1920 by 1080. Turned a quarter turn, that covers the 1080 by 1920
        // area. getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST, and 0 for
        // UNSPECIFIED.
        if (rotation == 90 || rotation == 270) {
            int temp = widthMeasureSpec;
            widthMeasureSpec = heightMeasureSpec;
            heightMeasureSpec = temp;
        }
        int width = getDefaultSize(0, widthMeasureSpec);
        int height = getDefaultSize(0, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Boolean isPlaying = visibility == VISIBLE;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public void setRotation(float rotation) {
        // A layout is requested only when the rotation really changes, because onMeasure reads the
        // rotation and a change between 0 and 90 swaps the measured size.
        if (rotation != getRotation()) {
            super.setRotation(rotation);
            requestLayout();
        }
    }
}
