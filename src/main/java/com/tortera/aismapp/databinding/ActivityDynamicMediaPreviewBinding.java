package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDynamicMediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView b;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView c;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView f;
    @NonNull
    public final android.view.View g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 l;
    public ActivityDynamicMediaPreviewBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , androidx.appcompat.widget.AppCompatImageView b
        , androidx.appcompat.widget.AppCompatImageView c
        , androidx.appcompat.widget.AppCompatImageView d
        , androidx.appcompat.widget.AppCompatImageView e
        , androidx.appcompat.widget.AppCompatImageView f
        , android.view.View g
        , androidx.appcompat.widget.AppCompatTextView h
        , androidx.appcompat.widget.AppCompatTextView i
        , androidx.appcompat.widget.AppCompatTextView j
        , androidx.appcompat.widget.AppCompatTextView k
        , androidx.viewpager2.widget.ViewPager2 l
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
    }
}
