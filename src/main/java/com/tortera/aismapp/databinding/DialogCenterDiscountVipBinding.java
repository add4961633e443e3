/*
 * Holds the six views of the discount VIP dialog, a product list among them, in final fields set
 * once by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterDiscountVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cbAgree;
    /**
     * Declared as an image view, so it takes image and click calls, not text setters.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvPay;
    /**
     * Nothing here attaches an adapter or layout manager, and a RecyclerView shows no items until
     * both are set.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipNum;
    /**
     * Declared as a text view, so image setters do not apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivClose;
    public DialogCenterDiscountVipBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView cbAgree
        , androidx.appcompat.widget.AppCompatImageView tvPay
        , androidx.recyclerview.widget.RecyclerView rvProduct
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvVipNum
        , androidx.appcompat.widget.AppCompatTextView ivClose
    ) {
        super(_bindingComponent, _root, 0);
        this.cbAgree = cbAgree;
        this.tvPay = tvPay;
        this.rvProduct = rvProduct;
        this.tvAgreement = tvAgreement;
        this.tvVipNum = tvVipNum;
        this.ivClose = ivClose;
    }
}
