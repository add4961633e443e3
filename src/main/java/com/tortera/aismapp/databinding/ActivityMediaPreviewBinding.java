/*
 * Holds final references to two image views, a divider View and a ViewPager2 from one layout. The
 * constructor stores them after passing the root to ViewDataBinding with zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnMore;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * btnBack and btnMore have the same type. Swapping them in a call would compile and wire each
     * field to the other view.
     */
    public ActivityMediaPreviewBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView btnBack
        , androidx.appcompat.widget.AppCompatImageView btnMore
        , android.view.View line
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.line = line;
        this.viewPager = viewPager;
    }
}
