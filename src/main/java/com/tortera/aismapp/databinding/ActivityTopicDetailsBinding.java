package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView a;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView c;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 i;
    public ActivityTopicDetailsBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView a
        , androidx.constraintlayout.widget.ConstraintLayout b
        , androidx.appcompat.widget.AppCompatImageView c
        , net.lucode.hackware.magicindicator.MagicIndicator d
        , androidx.appcompat.widget.AppCompatTextView e
        , androidx.appcompat.widget.AppCompatTextView f
        , androidx.appcompat.widget.AppCompatTextView g
        , androidx.appcompat.widget.AppCompatTextView h
        , androidx.viewpager2.widget.ViewPager2 i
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
    }
}
