package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddPhotoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final android.view.View b;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView f;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView g;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView h;
    @NonNull
    public final android.view.View i;
    @NonNull
    public final android.view.View j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    @NonNull
    public final android.view.View m;
    @NonNull
    public final android.view.View n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    public ActivityAddPhotoBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , android.view.View b
        , com.facebook.drawee.view.SimpleDraweeView c
        , androidx.appcompat.widget.AppCompatImageView d
        , androidx.appcompat.widget.AppCompatImageView e
        , androidx.appcompat.widget.AppCompatImageView f
        , com.facebook.drawee.view.SimpleDraweeView g
        , com.facebook.drawee.view.SimpleDraweeView h
        , android.view.View i
        , android.view.View j
        , androidx.appcompat.widget.AppCompatTextView k
        , androidx.appcompat.widget.AppCompatTextView l
        , android.view.View m
        , android.view.View n
        , androidx.appcompat.widget.AppCompatTextView o
        , androidx.appcompat.widget.AppCompatTextView p
        , androidx.appcompat.widget.AppCompatTextView q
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
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
