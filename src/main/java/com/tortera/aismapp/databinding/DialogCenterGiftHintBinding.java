/*
 * Captures the six views of the gift hint dialog, with a Fresco image for the gift, as final
 * fields written only in the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterGiftHintBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivGift;
    /**
     * Unlike closeView and confirmView, this one is an image view, so text calls do not reach it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView closeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView confirmView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    /**
     * Four AppCompatTextView arguments sit together, from closeView to tvHint, and are matched to
     * their fields by order alone.
     */
    public DialogCenterGiftHintBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivGift
        , androidx.appcompat.widget.AppCompatImageView cancelView
        , androidx.appcompat.widget.AppCompatTextView closeView
        , androidx.appcompat.widget.AppCompatTextView confirmView
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvHint
    ) {
        // Zero observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivGift = ivGift;
        this.cancelView = cancelView;
        this.closeView = closeView;
        this.confirmView = confirmView;
        this.tvPrice = tvPrice;
        this.tvHint = tvHint;
    }
}
