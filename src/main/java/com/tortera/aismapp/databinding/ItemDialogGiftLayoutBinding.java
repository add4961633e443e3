/*
 * Keeps typed references to six views: a ConstraintLayout, three text views, an image view and a
 * Fresco SimpleDraweeView. There is no static bind, so an instance exists only when a subclass
 * calls the constructor with those views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract and without a bind method, so construction goes only through a subclass.
 */
public abstract class ItemDialogGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemOldPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGold;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivGift;
    /**
     * itemOldPrice, tvPrice and tvName share a type, so swapping two of them compiles but
     * mislabels the prices.
     */
    public ItemDialogGiftLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , androidx.appcompat.widget.AppCompatTextView itemOldPrice
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatImageView ivGold
        , com.facebook.drawee.view.SimpleDraweeView ivGift
    ) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.mainLayout = mainLayout;
        this.itemOldPrice = itemOldPrice;
        this.tvPrice = tvPrice;
        this.tvName = tvName;
        this.ivGold = ivGold;
        this.ivGift = ivGift;
    }
}
