package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityApplicationLockBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final android.view.View b;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat c;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchLock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    public ActivityApplicationLockBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , android.view.View b
        , androidx.appcompat.widget.SwitchCompat c
        , androidx.appcompat.widget.AppCompatTextView d
        , androidx.appcompat.widget.AppCompatTextView e
        , androidx.appcompat.widget.AppCompatTextView f
        , androidx.appcompat.widget.AppCompatTextView g
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.switchLock = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
