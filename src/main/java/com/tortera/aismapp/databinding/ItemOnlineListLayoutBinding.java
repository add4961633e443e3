package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView c;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView d;
    @NonNull
    public final com.tortera.aismapp.view.VipView e;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    public ItemOnlineListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView b
        , com.tortera.aismapp.view.CertificationView c
        , com.tortera.aismapp.view.OfficialsView d
        , com.tortera.aismapp.view.VipView e
        , com.tortera.aismapp.view.WealthLevelView f
        , androidx.appcompat.widget.AppCompatTextView g
        , androidx.appcompat.widget.AppCompatTextView h
        , androidx.appcompat.widget.AppCompatTextView i
        , androidx.appcompat.widget.AppCompatTextView j
        , androidx.appcompat.widget.AppCompatTextView k
        , androidx.appcompat.widget.AppCompatTextView l
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.a = rootLayout;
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
