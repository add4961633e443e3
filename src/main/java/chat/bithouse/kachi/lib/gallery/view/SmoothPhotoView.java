/*
 * A Fresco SimpleDraweeView that owns a SmoothGestController. Touch dispatch and drawing go
 * straight to the parent class, and setAlphaChangeListener registers a change callback on that
 * controller.
 */
package chat.bithouse.kachi.lib.gallery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import chat.bithouse.kachi.lib.gallery.OnAlphaChangeListener;
import chat.bithouse.kachi.lib.gallery.SmoothGestController;

import com.facebook.drawee.view.SimpleDraweeView;

public class SmoothPhotoView extends SimpleDraweeView {

    /**
     * Public, and also returned by getGestController.
     */
    public SmoothGestController gestController;

    public SmoothPhotoView(Context context) {
        this(context, null);
    }

    public SmoothPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors chain into this one, so every instance has a
        // controller once it is built.
        if (gestController == null) {
            gestController = new SmoothGestController();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public SmoothGestController getGestController() {
        return gestController;
    }

    public void setAlphaChangeListener(OnAlphaChangeListener listener) {
        gestController.setAlphaChangeListener(new SmoothGestController.OnChangeListener() {
        });
    }

    public void setOnTransformListener(SmoothGestController.onTransformListener listener) {
    }

    public void setThumbRect(Rect rect) {
    }
}
