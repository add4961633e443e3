/*
 * Holds typed references to the fourteen views of a list-item layout: a ConstraintLayout, a Fresco
 * avatar, four of the app's own view classes and eight text views. The constructor hands the root
 * to ViewDataBinding and then assigns each field once; as the class is abstract, a subclass
 * chooses which views are passed in.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMsgListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCloseTopUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopUp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUnread;
    /**
     * The eight text-view arguments tvCity to tvUnread all share AppCompatTextView, so passing
     * tvTopUp and tvCloseTopUp in swapped order compiles but ties each field to the other's view.
     */
    public ItemMsgListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvCloseTopUp
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvMsg
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTopUp
        , androidx.appcompat.widget.AppCompatTextView tvUnread
    ) {
        // Java runs this before any assignment below, so fields are unset during superclass setup;
        // 0 means nothing is observed.
        super(_bindingComponent, _root, 0);
        // Final fields assigned once here, so a binding keeps pointing at the same views it was
        // built with.
        this.clBg = clBg;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.tvCity = tvCity;
        this.tvCloseTopUp = tvCloseTopUp;
        this.tvGender = tvGender;
        this.tvMsg = tvMsg;
        this.tvName = tvName;
        this.tvTime = tvTime;
        this.tvTopUp = tvTopUp;
        this.tvUnread = tvUnread;
    }
}
