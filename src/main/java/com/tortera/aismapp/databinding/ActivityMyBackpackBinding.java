/*
 * Holds final references to two ViewPager2 views, a TabLayout, a back image, a divider and two
 * text views of one layout. The constructor passes the root to ViewDataBinding with zero
 * observable fields and then stores each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyBackpackBinding extends ViewDataBinding {

    /**
     * bottomViewPager and topViewPager share a type, so their constructor arguments can be swapped
     * without a compile error. Each pager also needs its own adapter from the caller.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 bottomViewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.view.View line;
    /**
     * The TabLayout is not linked to either pager here. Any connection, for example through a
     * TabLayoutMediator, has to be made by the code using this binding.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 topViewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public ActivityMyBackpackBinding(Object _bindingComponent, View _root
        , androidx.viewpager2.widget.ViewPager2 bottomViewPager
        , androidx.appcompat.widget.AppCompatImageView back
        , android.view.View line
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 topViewPager
        , androidx.appcompat.widget.AppCompatTextView tvSwitch
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomViewPager = bottomViewPager;
        this.back = back;
        this.line = line;
        this.tabLayout = tabLayout;
        this.topViewPager = topViewPager;
        this.tvSwitch = tvSwitch;
        this.tvTitle = tvTitle;
    }
}
