package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView b;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView f;
    @NonNull
    public final android.view.View g;
    @NonNull
    public final android.widget.ProgressBar h;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnBuyNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final android.view.View p;
    public ActivityMyWalletBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , androidx.appcompat.widget.AppCompatImageView b
        , com.facebook.drawee.view.SimpleDraweeView c
        , androidx.appcompat.widget.AppCompatImageView d
        , androidx.appcompat.widget.AppCompatImageView e
        , androidx.appcompat.widget.AppCompatImageView f
        , android.view.View g
        , android.widget.ProgressBar h
        , androidx.recyclerview.widget.RecyclerView i
        , androidx.appcompat.widget.AppCompatTextView j
        , androidx.appcompat.widget.AppCompatTextView k
        , androidx.appcompat.widget.AppCompatTextView tvPayGold
        , androidx.appcompat.widget.AppCompatTextView m
        , androidx.appcompat.widget.AppCompatTextView n
        , androidx.appcompat.widget.AppCompatTextView o
        , android.view.View p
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
        this.tvPayGold = tvPayGold;
        this.btnBuyNow = tvPayGold;
        this.l = tvPayGold;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }
}
