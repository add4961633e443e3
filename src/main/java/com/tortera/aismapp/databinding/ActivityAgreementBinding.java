package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View a;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView c;
    public ActivityAgreementBinding(Object _bindingComponent, View _root
        , android.view.View a
        , androidx.appcompat.widget.AppCompatTextView c
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.c = c;
    }
}
