/*
 * Gives screen code typed, final handles to the views of one layout, so it can reach them without
 * looking each one up. The views are a text-entry field, a SimpleDraweeView avatar, several custom
 * badge views, two image views, a plain divider View, ConstraintLayout containers and a set of
 * text views. A concrete subclass passes the inflated root and every view to the constructor. The
 * constructor hands the root to ViewDataBinding and then stores each view in the field of the same
 * name. The fields add no behavior beyond the reference they hold.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInviteCodeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReward;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUserInfo;
    /**
     * This is the only editable view in this binding, so any text the user types is read through
     * this field; no variable is bound to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInviteCode;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * The custom view classes used here and below carry their own behavior. This binding only
     * stores the reference it receives.
     */
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView viewOfficials;
    /**
     * ivRewardIcon and ivRewardBg share the same type. Swapping their constructor arguments would
     * still compile, but each field would then point at the other view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRewardIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRewardBg;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * This is a plain View, so only generic View methods such as setVisibility or
     * setOnClickListener are available on it.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyInviteCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRewardValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubmit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Argument order is the contract: each parameter is stored in the field of the same name. Ten
     * parameters are AppCompatTextView, so a caller that passes two of them out of order gets no
     * compile error, only wrongly wired fields.
     */
    public ActivityInviteCodeBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clReward
        , androidx.constraintlayout.widget.ConstraintLayout clUserInfo
        , androidx.appcompat.widget.AppCompatEditText etInviteCode
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView viewOfficials
        , androidx.appcompat.widget.AppCompatImageView ivRewardIcon
        , androidx.appcompat.widget.AppCompatImageView ivRewardBg
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCode
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvMyInviteCode
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvRewardDay
        , androidx.appcompat.widget.AppCompatTextView tvRewardValue
        , androidx.appcompat.widget.AppCompatTextView tvSubmit
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Java requires this call to run before any field is set. The third argument is the count
        // of observable local fields; zero means this binding declares none for ViewDataBinding to
        // watch.
        super(_bindingComponent, _root, 0);
        // Each final field is assigned exactly once, here, so the view references cannot be
        // replaced for the life of the binding.
        this.clReward = clReward;
        this.clUserInfo = clUserInfo;
        this.etInviteCode = etInviteCode;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.viewOfficials = viewOfficials;
        this.ivRewardIcon = ivRewardIcon;
        this.ivRewardBg = ivRewardBg;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.rootLayout = rootLayout;
        this.tvBdsm = tvBdsm;
        this.tvCode = tvCode;
        this.tvGender = tvGender;
        this.tvMyInviteCode = tvMyInviteCode;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.tvRewardDay = tvRewardDay;
        this.tvRewardValue = tvRewardValue;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }
}
