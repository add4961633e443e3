/*
 * Exposes ten views of one inflated layout as final fields: five AppCompat image views, three
 * RecyclerViews and two text views. The constructor copies each argument into its field and hands
 * the root view to ViewDataBinding. Nothing here sets listeners, adapters or selection state, so
 * that work falls to whoever holds the binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    /**
     * Declared as an AppCompatImageView, as is layoutAliPay, so both expose image-view methods
     * only and cannot hold child views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView layoutWechatPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWechatPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView layoutAliPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAliPay;
    /**
     * rvProduct, rvUnlimitedPrivilege and rvSuperPrivilege share one type; this class attaches no
     * adapter or layout manager to any of them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvProduct;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnlimitedPrivilege;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuperPrivilege;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpenNow;
    /**
     * Five image-view parameters come first in a row of the same type, so their order must match
     * the field list or the wrong view ends up behind each name. The three RecyclerView parameters
     * carry the same risk.
     */
    public DialogVipLayoutBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , androidx.appcompat.widget.AppCompatImageView layoutWechatPay
        , androidx.appcompat.widget.AppCompatImageView ivWechatPay
        , androidx.appcompat.widget.AppCompatImageView layoutAliPay
        , androidx.appcompat.widget.AppCompatImageView ivAliPay
        , androidx.recyclerview.widget.RecyclerView rvProduct
        , androidx.recyclerview.widget.RecyclerView rvUnlimitedPrivilege
        , androidx.recyclerview.widget.RecyclerView rvSuperPrivilege
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvOpenNow
        , androidx.appcompat.widget.AppCompatImageView ivTop
    ) {
        super(_bindingComponent, _root, 0);
        this.ivAgreementState = ivAgreementState;
        this.layoutWechatPay = layoutWechatPay;
        this.ivWechatPay = ivWechatPay;
        this.layoutAliPay = layoutAliPay;
        this.ivAliPay = ivAliPay;
        this.rvProduct = rvProduct;
        this.rvUnlimitedPrivilege = rvUnlimitedPrivilege;
        this.rvSuperPrivilege = rvSuperPrivilege;
        this.tvAgreement = tvAgreement;
        this.tvOpenNow = tvOpenNow;
    }
}
