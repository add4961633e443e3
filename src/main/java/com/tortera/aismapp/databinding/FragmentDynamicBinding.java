/*
 * Keeps final references to six views of one inflated layout: a ConstraintLayout, two image views,
 * a divider View, a TabLayout and a ViewPager2. The constructor stores each view once after the
 * superclass takes the root view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentDynamicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView filterButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRanking;
    @NonNull
    public final android.view.View line;
    /**
     * Nothing in this class links tabLayout to viewPager, so tabs and pages stay independent until
     * some code connects them, for example through TabLayoutMediator.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public FragmentDynamicBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clPublishDynamic
        , androidx.appcompat.widget.AppCompatImageView filterButton
        , androidx.appcompat.widget.AppCompatImageView ivRanking
        , android.view.View line
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.clPublishDynamic = clPublishDynamic;
        this.filterButton = filterButton;
        this.ivRanking = ivRanking;
        this.line = line;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
