package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterAppUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView a;
    @NonNull
    public final android.view.View b;
    @NonNull
    public final android.widget.ProgressBar c;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    public DialogCenterAppUpgradeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView a
        , android.view.View b
        , android.widget.ProgressBar c
        , androidx.appcompat.widget.AppCompatTextView d
        , androidx.appcompat.widget.AppCompatTextView e
        , androidx.appcompat.widget.AppCompatTextView f
        , androidx.appcompat.widget.AppCompatTextView g
        , androidx.appcompat.widget.AppCompatTextView h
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
    }
}
