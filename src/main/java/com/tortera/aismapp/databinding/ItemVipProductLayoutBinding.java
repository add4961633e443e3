/*
 * Stores the views of a VIP product entry in final fields. The fields are the same as in
 * ItemVipProductDiscountLayoutBinding plus an extra image, ivActivity, placed before svipTag in
 * the constructor. The constructor passes the binding component and root to ViewDataBinding with
 * no observable fields, then assigns each view once. The class is abstract and is only
 * instantiated through a subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipProductLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout productLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView recommendTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOriginalPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvProductName;
    /**
     * ivActivity and svipTag are both AppCompatImageView and sit side by side, so only their order
     * keeps the two images apart.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivActivity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView svipTag;
    /**
     * Because of ivActivity, this constructor takes one more argument than the discount binding's,
     * so the two cannot share a single call site.
     */
    public ItemVipProductLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout productLayout
        , androidx.appcompat.widget.AppCompatTextView recommendTag
        , androidx.appcompat.widget.AppCompatTextView tvOriginalPrice
        , androidx.appcompat.widget.AppCompatTextView tvPrice
        , androidx.appcompat.widget.AppCompatTextView tvProductName
        , androidx.appcompat.widget.AppCompatImageView ivActivity
        , androidx.appcompat.widget.AppCompatImageView svipTag
    ) {
        // A count of 0 tells ViewDataBinding there is no observed data, so these views are
        // refreshed only by direct writes.
        super(_bindingComponent, _root, 0);
        this.productLayout = productLayout;
        this.recommendTag = recommendTag;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.ivActivity = ivActivity;
        this.svipTag = svipTag;
    }
}
