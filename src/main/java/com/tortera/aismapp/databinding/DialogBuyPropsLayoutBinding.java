/*
 * Gives code holding this binding direct, typed access to the nine views of the buy-props dialog
 * layout through public final fields, so no id lookups are needed. State is set only during
 * construction: the root view and binding component go up to ViewDataBinding, then each view
 * reference is stored once and never reassigned.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBuyPropsLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.InputNumber amountView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView propsImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPropsVip;
    @NonNull
    public final android.widget.RelativeLayout buyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView buyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView priceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView introduceText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView amountLabel;
    /**
     * Arguments are matched purely by position. Seven of the nine views are AppCompat text or
     * image views, so passing nameText where priceText belongs still compiles and silently crosses
     * the two fields.
     */
    public DialogBuyPropsLayoutBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.InputNumber amountView
        , androidx.appcompat.widget.AppCompatImageView propsImage
        , androidx.appcompat.widget.AppCompatImageView ivPropsVip
        , android.widget.RelativeLayout buyButton
        , androidx.appcompat.widget.AppCompatTextView buyText
        , androidx.appcompat.widget.AppCompatTextView priceText
        , androidx.appcompat.widget.AppCompatTextView introduceText
        , androidx.appcompat.widget.AppCompatTextView nameText
        , androidx.appcompat.widget.AppCompatTextView amountLabel
    ) {
        // The 0 tells ViewDataBinding that this layout observes no local fields, so nothing here
        // re-binds when data changes.
        super(_bindingComponent, _root, 0);
        this.amountView = amountView;
        this.propsImage = propsImage;
        this.ivPropsVip = ivPropsVip;
        this.buyButton = buyButton;
        this.buyText = buyText;
        this.priceText = priceText;
        this.introduceText = introduceText;
        this.nameText = nameText;
        this.amountLabel = amountLabel;
    }
}
