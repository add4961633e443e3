package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnswerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView a;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView b;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView c;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    public DialogAnswerBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView a
        , androidx.recyclerview.widget.RecyclerView b
        , androidx.recyclerview.widget.RecyclerView c
        , androidx.recyclerview.widget.RecyclerView d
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
