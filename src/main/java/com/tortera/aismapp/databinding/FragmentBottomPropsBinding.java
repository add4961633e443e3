/*
 * Provides final references to ten views of one inflated layout: a ConstraintLayout, an image
 * view, three RelativeLayouts, a RecyclerView, a SwitchCompat and three text views. The
 * constructor stores each one after passing the root to ViewDataBinding. No listener, adapter or
 * checked state is set here.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomPropsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyImg;
    @NonNull
    public final android.widget.RelativeLayout reBackBg;
    /**
     * reBackBg, reBuy and reBuyBg are all RelativeLayouts, so their argument order is the only
     * thing tying each name to the right view.
     */
    @NonNull
    public final android.widget.RelativeLayout reBuy;
    @NonNull
    public final android.widget.RelativeLayout reBuyBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The switch keeps whatever checked state the layout gives it; this binding neither reads nor
     * changes that state and attaches no change listener.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat scIndividualization;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuy;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyRefresh;
    /**
     * Three text views and three RelativeLayouts share types among the ten parameters, so a
     * misordered call compiles and binds the wrong view to a name.
     */
    public FragmentBottomPropsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty
        , androidx.appcompat.widget.AppCompatImageView ivEmptyImg
        , android.widget.RelativeLayout reBackBg
        , android.widget.RelativeLayout reBuy
        , android.widget.RelativeLayout reBuyBg
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.SwitchCompat scIndividualization
        , androidx.appcompat.widget.AppCompatTextView tvBuy
        , androidx.appcompat.widget.AppCompatTextView tvEmptyHint
        , androidx.appcompat.widget.AppCompatTextView tvEmptyRefresh
    ) {
        super(_bindingComponent, _root, 0);
        this.clEmpty = clEmpty;
        this.ivEmptyImg = ivEmptyImg;
        this.reBackBg = reBackBg;
        this.reBuy = reBuy;
        this.reBuyBg = reBuyBg;
        this.rvList = rvList;
        this.scIndividualization = scIndividualization;
        this.tvBuy = tvBuy;
        this.tvEmptyHint = tvEmptyHint;
        this.tvEmptyRefresh = tvEmptyRefresh;
    }
}
