/*
 * Keeps final references to the views of one layout: a ConstraintLayout, a SimpleDraweeView image,
 * four image views, a ProgressBar, a RecyclerView, six text views and two plain Views. A subclass
 * passes the root and every view to the constructor. The constructor forwards the root to
 * ViewDataBinding and then assigns each view to the field of the same name, so screen code can
 * update the views directly.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMyWalletBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWealth;
    /**
     * ivWxSelect and ivZfbSelect are two image views of the same type. Nothing here relates their
     * states, so any rule between them lives in the calling code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWxSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivZfbSelect;
    @NonNull
    public final android.view.View line;
    /**
     * No ProgressBar values, such as max or progress, are set here. The caller sets them on this
     * field.
     */
    @NonNull
    public final android.widget.ProgressBar pbProgress;
    /**
     * The RecyclerView shows no items until the caller supplies a layout manager and an adapter.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGoldCoins;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthValueDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthValueNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthValueV;
    @NonNull
    public final android.view.View vBg;
    /**
     * There are four AppCompatImageView and six AppCompatTextView parameters, so an argument
     * passed in the wrong slot still compiles and binds the wrong view.
     */
    public ActivityMyWalletBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivWealth
        , androidx.appcompat.widget.AppCompatImageView ivWxSelect
        , androidx.appcompat.widget.AppCompatImageView ivZfbSelect
        , android.view.View line
        , android.widget.ProgressBar pbProgress
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvAgreementText
        , androidx.appcompat.widget.AppCompatTextView tvGoldCoins
        , androidx.appcompat.widget.AppCompatTextView tvPayGold
        , androidx.appcompat.widget.AppCompatTextView tvWealthValueDes
        , androidx.appcompat.widget.AppCompatTextView tvWealthValueNum
        , androidx.appcompat.widget.AppCompatTextView tvWealthValueV
        , android.view.View vBg
    ) {
        // The zero means no observable local fields, so no view here updates itself from a bound
        // variable.
        super(_bindingComponent, _root, 0);
        this.clInfo = clInfo;
        this.ivAgreementState = ivAgreementState;
        this.ivImg = ivImg;
        this.ivWealth = ivWealth;
        this.ivWxSelect = ivWxSelect;
        this.ivZfbSelect = ivZfbSelect;
        this.line = line;
        this.pbProgress = pbProgress;
        this.rvList = rvList;
        this.tvAgreementText = tvAgreementText;
        this.tvGoldCoins = tvGoldCoins;
        this.tvPayGold = tvPayGold;
        this.tvWealthValueDes = tvWealthValueDes;
        this.tvWealthValueNum = tvWealthValueNum;
        this.tvWealthValueV = tvWealthValueV;
        this.vBg = vBg;
    }
}
