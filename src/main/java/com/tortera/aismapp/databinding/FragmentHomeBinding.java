package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivShortcut;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCanReceiveVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEntry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDiscountVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFilter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRanking;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSearch;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscountVipTime;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public FragmentHomeBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivShortcut
        , androidx.appcompat.widget.AppCompatImageView ivEntry
        , androidx.appcompat.widget.AppCompatImageView ivFilter
        , androidx.appcompat.widget.AppCompatImageView ivRanking
        , androidx.appcompat.widget.AppCompatImageView ivSearch
        , android.view.View line
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvDiscountVipTime
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.facebook.drawee.view.SimpleDraweeView ivCanReceiveVip
        , androidx.appcompat.widget.AppCompatImageView ivDiscountVip
    ) {
        super(_bindingComponent, _root, 0);
        this.ivShortcut = ivShortcut;
        this.ivCanReceiveVip = ivCanReceiveVip;
        this.ivEntry = ivEntry;
        this.ivDiscountVip = ivDiscountVip;
        this.ivFilter = ivFilter;
        this.ivRanking = ivRanking;
        this.ivSearch = ivSearch;
        this.line = line;
        this.tabLayout = tabLayout;
        this.tvDiscountVipTime = tvDiscountVipTime;
        this.viewPager = viewPager;
    }
}
