/*
 * Declares the views that a screen with a tab strip and a swipeable pager exposes, and sets each
 * one once in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityRelationBinding extends ViewDataBinding {

    @NonNull
    public final View line;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * The pager comes before the tab layout and the binding component comes last, so argument
     * order must follow this list and not the field order.
     */
    public ActivityRelationBinding(View _root, View lineParam, ViewPager2 viewPagerParam, TabLayout tabLayoutParam
        , Object _bindingComponent
    ) {
        // Passing 0 local fields means no observable objects are watched.
        super(_bindingComponent, _root, 0);
        this.line = lineParam;
        this.tabLayout = tabLayoutParam;
        this.viewPager = viewPagerParam;
    }

}
