package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomPropsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView b;
    @NonNull
    public final android.widget.RelativeLayout reBackBg;
    @NonNull
    public final android.widget.RelativeLayout priceLayout;
    @NonNull
    public final android.widget.RelativeLayout c;
    @NonNull
    public final android.widget.RelativeLayout d;
    @NonNull
    public final android.widget.RelativeLayout e;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView f;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    public FragmentBottomPropsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout a
        , androidx.appcompat.widget.AppCompatImageView b
        , android.widget.RelativeLayout reBackBg
        , android.widget.RelativeLayout d
        , android.widget.RelativeLayout e
        , androidx.recyclerview.widget.RecyclerView f
        , androidx.appcompat.widget.SwitchCompat g
        , androidx.appcompat.widget.AppCompatTextView tvBuy
        , androidx.appcompat.widget.AppCompatTextView i
        , androidx.appcompat.widget.AppCompatTextView j
    ) {
        super(_bindingComponent, _root, 0);
        this.a = a;
        this.b = b;
        this.reBackBg = reBackBg;
        this.priceLayout = e;
        this.c = reBackBg;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.tvBuy = tvBuy;
        this.priceText = tvBuy;
        this.h = tvBuy;
        this.i = i;
        this.j = j;
    }
}
