/*
 * Keeps final handles to a custom bottom bar, a ViewPager2, a ConstraintLayout, a SimpleDraweeView
 * image and a plain View from one layout. The constructor hands the root to ViewDataBinding with
 * zero observable fields and then stores each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.MainBottomBar bottomBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserTicket;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivUserTicket;
    /**
     * This is a plain View, so only generic View behavior, such as a click listener or visibility,
     * is reachable through this field.
     */
    @NonNull
    public final android.view.View vClick;
    /**
     * ViewPager2 shows no page until the caller sets an adapter. This binding sets none.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityMainBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.MainBottomBar bottomBar
        , androidx.constraintlayout.widget.ConstraintLayout clUserTicket
        , com.facebook.drawee.view.SimpleDraweeView ivUserTicket
        , android.view.View vClick
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.bottomBar = bottomBar;
        this.clUserTicket = clUserTicket;
        this.ivUserTicket = ivUserTicket;
        this.vClick = vClick;
        this.viewPager = viewPager;
    }
}
