/*
 * Shows a full-size loading overlay whose content is inflated off the main thread and added as a
 * child once it is ready. The inflate callback stores the content view and its animation and then
 * sets loaded. setVisibility starts or stops that animation, and setWrapContent polls until loaded
 * before resizing the content. Every touch is intercepted and consumed, so nothing behind or
 * inside the overlay receives it.
 */
package com.tortera.aismapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import com.tortera.aismapp.R;

@SuppressWarnings({"all"})
public class ViewLoading extends RelativeLayout {


    public boolean loaded = false;
    public ViewGroup contentView;
    public AnimationDrawable loadingAnimation;

    public ViewLoading(Context context) {
        super(context);
        init(context);
    }

    public ViewLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewLoading(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    // Skipped in the layout editor preview. Until the callback runs, contentView and
    // loadingAnimation stay null and loaded stays false, which is why the other methods check
    // them.
    public final void init(Context context) {
        if (isInEditMode()) {
            return;
        }
        setBackgroundResource(android.R.color.transparent);
        AsyncLayoutInflater mAsyncLayoutInflater = new AsyncLayoutInflater(context);
        mAsyncLayoutInflater.inflate(R.layout.common_loading_view, this, (view, resid, parent) -> {
            contentView = (ViewGroup) view;
            ImageView gifImageView = view.findViewById(R.id.loading_anim);
            // The loading_anim view's background must be an AnimationDrawable, or this cast fails.
            loadingAnimation = (AnimationDrawable) gifImageView.getBackground();
            addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // setVisibility may have run before inflation finished, while the animation was still
            // null, so the current visibility is checked here to start it.
            if (ViewLoading.this.getVisibility() == View.VISIBLE) {
                loadingAnimation.start();
            }
            loaded = true;
        });
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            if (loadingAnimation != null) loadingAnimation.start();
        } else {
            if (loadingAnimation != null) loadingAnimation.stop();
        }
    }

    // Makes the content wrap its height, fill the width and sit top pixels below this view's top.
    // If called before inflation completes, it reposts itself every 3 ms until loaded is true.
    public void setWrapContent(int top) {
        // The content view is inflated asynchronously; retry until it is attached
        if (!loaded) {
            ViewLoading.this.postDelayed(() -> setWrapContent(top), 3);
            return;
        }
        if (contentView != null) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) contentView.getLayoutParams();
            if (lp != null) {
                lp.height = LayoutParams.WRAP_CONTENT;
                lp.width = LayoutParams.MATCH_PARENT;
                lp.setMargins(0, top, 0, 0);
                contentView.setLayoutParams(lp);
            }
        }
    }
}
