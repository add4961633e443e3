/*
 * Coordinator layout behavior for a ViewPager2 child that claims every nested scroll on the
 * vertical axis and otherwise leaves scrolling alone. Accepting in onStartNestedScroll makes the
 * coordinator send the later scroll and fling callbacks for that gesture. onNestedScroll does
 * nothing with them, and onNestedPreFling returns false, so flings are not consumed here.
 */
package com.tortera.aismapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public class ViewPager2Behavior extends CoordinatorLayout.Behavior {
    public ViewPager2Behavior() {
    }

    /**
     * Used when the behavior is named in a layout's XML attributes.
     */
    public ViewPager2Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onNestedPreFling(
            @NonNull CoordinatorLayout coordinatorLayout,
            @NonNull View child,
            View target,
            float velocityX,
            float velocityY) {
        // Each callback casts the child, so the behavior must be attached to a ViewPager2 or the
        // cast throws.
        ViewPager2 pager = (ViewPager2) child;
        return false;
    }

    @Override
    public final void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                               @NonNull View child,
                               @NonNull View target,
                               int dxConsumed,
                               int dyConsumed,
                               int dxUnconsumed,
                               int dyUnconsumed,
                               int type) {
        ViewPager2 pager = (ViewPager2) child;
    }


    @Override
    public final boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                       @NonNull View child,
                                       @NonNull View directTargetChild,
                                       @NonNull View target,
                                       int axes,
                                       int type) {
        ViewPager2 pager = (ViewPager2) child;
        // Only the vertical bit of axes matters; a horizontal-only scroll returns false.
        if ((axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0) {
            return true;
        }
        return false;
    }
}
