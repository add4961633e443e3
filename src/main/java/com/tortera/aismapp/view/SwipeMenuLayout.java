/*
 * Child 0 sets the row's size. The other children are measured to the row's height and laid out
 * beyond the content's edge, then brought into view by scrolling this layout itself.
 * onInterceptTouchEvent takes over from the children once a sideways drag passes the touch slop.
 * onTouchEvent then follows the finger within the menu width, and on release the row animates
 * fully open or closed. A static field remembers the open row so a touch on another row can close
 * it.
 */
package com.tortera.aismapp.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.tortera.aismapp.R;

/**
 * A list row whose first child is the content and whose other children are menu buttons hidden
 * at its end; dragging sideways reveals them. leftSwipe (default) reveals by dragging left,
 * swipeEnable turns dragging off, ios keeps only one row open at a time.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Static, so one value is shared by every instance in the process. It is cleared when its row
     * closes or leaves the window.
     */
    private static SwipeMenuLayout openRow;

    private boolean swipeEnable = true;
    private boolean leftSwipe = true;
    private boolean ios = true;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout);
            swipeEnable = a.getBoolean(R.styleable.SwipeMenuLayout_swipeEnable, true);
            leftSwipe = a.getBoolean(R.styleable.SwipeMenuLayout_leftSwipe, true);
            ios = a.getBoolean(R.styleable.SwipeMenuLayout_ios, true);
            a.recycle();
        }
    }

    public void setSwipeEnable(boolean enable) {
        swipeEnable = enable;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        // Rebuilt on each measure as the sum of the visible menu children's widths; it bounds how
        // far the row can scroll.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Only child 0, measured against the parent's specs, decides the row's width and
            // height. If it is GONE, both stay 0 unless the specs are exact.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
                height = child.getMeasuredHeight();
            }
        }
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            // Menu children take their own width but exactly the content's height, so every button
            // fills the row vertically.
            measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            menuWidth += child.getMeasuredWidth();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth();
            if (i == 0) {
                child.layout(0, 0, w, child.getMeasuredHeight());
                // With leftSwipe, menus start at the content's right edge. Otherwise they stack
                // leftward from 0 into negative x: two 80 px buttons land at -80..0 and -160..-80.
                x = leftSwipe ? w : 0;
            } else if (leftSwipe) {
                child.layout(x, 0, x + w, child.getMeasuredHeight());
                x += w;
            } else {
                child.layout(x - w, 0, x, child.getMeasuredHeight());
                x -= w;
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                dragging = false;
                // In ios mode a new touch on this row first closes whichever other row is open.
                if (ios && openRow != null && openRow != this) openRow.smoothClose();
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is measured. Past the slop this view takes the gesture
                // and stops the parent list from stealing it.
                if (Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes it instead of clicking.
                if (getScrollX() != 0 && ev.getX() + getScrollX() >= 0
                        && ev.getX() + getScrollX() < getChildAt(0).getWidth()) {
                    smoothClose();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // dx is positive when the finger moves left, which raises scrollX. With leftSwipe
                // it is clamped to 0..menuWidth, otherwise to -menuWidth..0. With menuWidth 160
                // and scrollX 150, a 20 px drag left gives 170, clamped to 160.
                float dx = lastX - ev.getRawX();
                lastX = ev.getRawX();
                int target = (int) (getScrollX() + dx);
                target = leftSwipe ? Math.max(0, Math.min(target, menuWidth)) : Math.min(0, Math.max(target, -menuWidth));
                scrollTo(target, 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // Past half the menu the row opens fully: with menuWidth 160, a scroll of 81 opens
                // and 80 closes.
                if (Math.abs(getScrollX()) > menuWidth / 2) smoothExpand(); else smoothClose();
                return true;
        }
        return super.onTouchEvent(ev);
    }

    public void smoothExpand() {
        openRow = this;
        // Opening makes this row the recorded open row, which the next touch on another row will
        // close in ios mode.
        animateTo(leftSwipe ? menuWidth : -menuWidth);
    }

    public void smoothClose() {
        if (openRow == this) openRow = null;
        animateTo(0);
    }

    public void quickClose() {
        if (openRow == this) openRow = null;
        if (animator != null) animator.cancel();
        // Jumps straight to closed, after stopping any running animation so it cannot scroll the
        // row back.
        scrollTo(0, 0);
    }

    private void animateTo(int x) {
        // Cancelling the previous animation keeps two animators from fighting over scrollX; the
        // new one starts from wherever the row is now.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(getScrollX(), x);
        animator.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        animator.setDuration(200);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Drops the static reference so a detached row is not closed later or kept as the open
        // one.
        if (openRow == this) openRow = null;
        super.onDetachedFromWindow();
    }
}
