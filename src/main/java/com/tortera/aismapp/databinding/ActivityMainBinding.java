package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.MainBottomBar a;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;
    @NonNull
    public final android.view.View d;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 e;
    public ActivityMainBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.MainBottomBar a
        , androidx.constraintlayout.widget.ConstraintLayout b
        , com.facebook.drawee.view.SimpleDraweeView c
        , android.view.View d
        , androidx.viewpager2.widget.ViewPager2 e
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
