/*
 * Holds final references to nine views of one inflated layout: a Fresco SimpleDraweeView, four
 * AppCompat image views, a divider View, a TabLayout, a text view and a ViewPager2. The
 * constructor stores each view once. Nothing here links the tabs to the pager or sets any
 * listener.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    /**
     * Unlike the other image fields, this is a Fresco SimpleDraweeView, so it is normally given a
     * URI through setImageURI and loaded by Fresco.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCanReceiveVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDiscountVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFilter;
    /** iv_ranking: HomeFragment gives it the ranking listener (HomeClickListener 4). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShortcut;
    /** iv_search: HomeFragment gives it the search listener (HomeClickListener 3). */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEntry;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscountVipTime;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * Four AppCompatImageView parameters sit next to each other, so a call that swaps ivShortcut
     * and ivEntry compiles and puts the wrong icon behind each field name.
     */
    public FragmentHomeBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivCanReceiveVip
        , androidx.appcompat.widget.AppCompatImageView ivDiscountVip
        , androidx.appcompat.widget.AppCompatImageView ivFilter
        , androidx.appcompat.widget.AppCompatImageView ivShortcut
        , androidx.appcompat.widget.AppCompatImageView ivEntry
        , android.view.View line
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvDiscountVipTime
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, 0);
        this.ivCanReceiveVip = ivCanReceiveVip;
        this.ivDiscountVip = ivDiscountVip;
        this.ivFilter = ivFilter;
        this.ivShortcut = ivShortcut;
        this.ivEntry = ivEntry;
        this.line = line;
        this.tabLayout = tabLayout;
        this.tvDiscountVipTime = tvDiscountVipTime;
        this.viewPager = viewPager;
    }
}
