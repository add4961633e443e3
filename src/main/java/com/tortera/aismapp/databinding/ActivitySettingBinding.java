package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    @NonNull
    public final android.view.View c;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    public ActivitySettingBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , com.facebook.drawee.view.SimpleDraweeView b
        , android.view.View c
        , androidx.appcompat.widget.SwitchCompat d
        , androidx.appcompat.widget.AppCompatTextView e
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
