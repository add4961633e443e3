/*
 * Holds the views of one list-item layout: two Fresco image views, one AppCompat image and three
 * text views. The constructor stores each one once in a final field.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCertificationLayoutBinding extends ViewDataBinding {

    /**
     * ivIcon and ivTag are SimpleDraweeViews that load images from a URI. ivGiveVip is an ordinary
     * AppCompatImageView that takes a resource or drawable.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGiveVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescription;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Three text parameters share one type, so their order must match the fields, or text lands in
     * the wrong view.
     */
    public ItemCertificationLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivIcon
        , com.facebook.drawee.view.SimpleDraweeView ivTag
        , androidx.appcompat.widget.AppCompatImageView ivGiveVip
        , androidx.appcompat.widget.AppCompatTextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvDescription
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // A count of 0 means no observable variables are tracked.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.ivTag = ivTag;
        this.ivGiveVip = ivGiveVip;
        this.tvStatus = tvStatus;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
