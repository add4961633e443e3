package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView b;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView c;
    @NonNull
    public final android.view.View d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final android.widget.RelativeLayout f;
    @NonNull
    public final android.widget.RelativeLayout g;
    @NonNull
    public final android.widget.RelativeLayout relSubscribed;
    @NonNull
    public final android.widget.RelativeLayout h;
    @NonNull
    public final com.google.android.material.tabs.TabLayout i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final android.view.View k;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 l;
    @NonNull
    public final com.youth.banner.Banner vpPics;
    @NonNull
    public final com.youth.banner.Banner photoBanner;
    @NonNull
    public final com.youth.banner.Banner m;
    @NonNull
    public final com.youth.banner.Banner n;
    @NonNull
    public final com.youth.banner.Banner vpPicsV;
    public ActivityProfileBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , androidx.appcompat.widget.AppCompatImageView b
        , androidx.appcompat.widget.AppCompatImageView c
        , android.view.View d
        , androidx.appcompat.widget.AppCompatTextView e
        , android.widget.RelativeLayout f
        , android.widget.RelativeLayout g
        , android.widget.RelativeLayout h
        , com.google.android.material.tabs.TabLayout i
        , androidx.appcompat.widget.AppCompatTextView j
        , android.view.View k
        , androidx.viewpager2.widget.ViewPager2 l
        , com.youth.banner.Banner vpPics
        , com.youth.banner.Banner n
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.relSubscribed = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.vpPics = vpPics;
        this.photoBanner = n;
        this.m = vpPics;
        this.n = n;
        this.vpPicsV = n;
    }
}
