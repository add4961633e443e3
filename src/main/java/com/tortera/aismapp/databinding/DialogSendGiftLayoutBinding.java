/*
 * Exposes the ten views of the gift sending dialog as fields fixed at construction: a gift list, a
 * voice row, the clNoVip container, and the VIP, gold, recharge and send texts.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSendGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoice;
    @NonNull
    public final android.widget.LinearLayout llVoice;
    /**
     * No adapter or layout manager is set here, so the gift list stays empty until code holding
     * the binding supplies them.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHaveVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpenVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecharge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSend;
    /**
     * Typed only as View, so only View-level calls such as visibility apply without a cast.
     */
    @NonNull
    public final android.view.View vHaveVip;
    /**
     * The five AppCompatTextView arguments from tvHaveVip to tvSend run together and bind by
     * position alone. Moving tvGold after tvOpenVip would compile and cross the fields.
     */
    public DialogSendGiftLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clNoVip
        , androidx.appcompat.widget.AppCompatImageView ivVoice
        , android.widget.LinearLayout llVoice
        , androidx.recyclerview.widget.RecyclerView rvGift
        , androidx.appcompat.widget.AppCompatTextView tvHaveVip
        , androidx.appcompat.widget.AppCompatTextView tvGold
        , androidx.appcompat.widget.AppCompatTextView tvOpenVip
        , androidx.appcompat.widget.AppCompatTextView tvRecharge
        , androidx.appcompat.widget.AppCompatTextView tvSend
        , android.view.View vHaveVip
    ) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.clNoVip = clNoVip;
        this.ivVoice = ivVoice;
        this.llVoice = llVoice;
        this.rvGift = rvGift;
        this.tvHaveVip = tvHaveVip;
        this.tvGold = tvGold;
        this.tvOpenVip = tvOpenVip;
        this.tvRecharge = tvRecharge;
        this.tvSend = tvSend;
        this.vHaveVip = vHaveVip;
    }
}
