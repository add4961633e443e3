package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTopPropsPreviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView d;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView e;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView f;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView g;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView h;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView i;
    @NonNull
    public final com.tortera.aismapp.view.VipView j;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView k;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView l;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView r;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView s;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView t;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView u;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView w;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView x;
    public FragmentTopPropsPreviewBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , androidx.constraintlayout.widget.ConstraintLayout b
        , androidx.constraintlayout.widget.ConstraintLayout c
        , com.facebook.drawee.view.SimpleDraweeView d
        , com.airbnb.lottie.LottieAnimationView e
        , com.facebook.drawee.view.SimpleDraweeView f
        , com.facebook.drawee.view.SimpleDraweeView g
        , com.tortera.aismapp.view.CertificationView h
        , com.facebook.drawee.view.SimpleDraweeView i
        , com.tortera.aismapp.view.VipView j
        , com.tortera.aismapp.view.OfficialsView k
        , com.tortera.aismapp.view.WealthLevelView l
        , com.tortera.aismapp.view.WealthLevelView m
        , androidx.appcompat.widget.AppCompatTextView n
        , androidx.appcompat.widget.AppCompatTextView o
        , androidx.appcompat.widget.AppCompatTextView p
        , androidx.appcompat.widget.AppCompatTextView q
        , androidx.appcompat.widget.AppCompatTextView r
        , androidx.appcompat.widget.AppCompatTextView s
        , androidx.appcompat.widget.AppCompatTextView t
        , androidx.appcompat.widget.AppCompatTextView u
        , androidx.appcompat.widget.AppCompatTextView v
        , androidx.appcompat.widget.AppCompatTextView w
        , androidx.appcompat.widget.AppCompatTextView x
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
        this.r = r;
        this.s = s;
        this.t = t;
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
    }
}
