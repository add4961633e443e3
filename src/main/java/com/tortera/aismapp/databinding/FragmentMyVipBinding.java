/*
 * Exposes 20 views of one layout as public final fields, each stored once by the constructor in
 * declaration order and never reassigned. Besides the views it shares with FragmentMySvipBinding,
 * it holds rvProduct, tvSvipHint and llPrivilege and lacks ivPrivilegeIcon, tvPrivilegeTitle,
 * tvPrivilegeContent and vipStatusLayout. Nothing is observed, so calling code fills every view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyVipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipCard;
    /**
     * ivAgreementState stores no state of its own; any on or off value must be kept alongside it
     * by calling code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    /**
     * ivAvatar, ivAvatarFrame and ivUserAvatar are separate SimpleDraweeViews loaded
     * independently; a frame image does not follow the avatar automatically.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarFrame;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivUserAvatar;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVipLevel;
    /**
     * ivWxSelect and ivZfbSelect are unrelated image views; any one-of-two selection between them
     * lives in calling code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWxSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivZfbSelect;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout llPrivilege;
    /**
     * rvProduct, rvUnlimitedPrivilege and rvSuperPrivilege are three separate lists; each shows
     * items only after calling code gives it an adapter and a layout manager.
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
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    /**
     * tvNickname and tvVipStatus are GradientTextViews; tvSvipHint, tvGender and tvPayVip are
     * plain AppCompatTextViews.
     */
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSvipHint;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvVipStatus;
    @NonNull
    public final android.view.View viewBg;
    public FragmentMyVipBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clVipCard
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivAvatarFrame
        , com.facebook.drawee.view.SimpleDraweeView ivUserAvatar
        , com.tortera.aismapp.view.VipView ivVipLevel
        , androidx.appcompat.widget.AppCompatImageView ivWxSelect
        , androidx.appcompat.widget.AppCompatImageView ivZfbSelect
        , android.view.View line
        , android.widget.LinearLayout llPrivilege
        , androidx.recyclerview.widget.RecyclerView rvProduct
        , androidx.recyclerview.widget.RecyclerView rvUnlimitedPrivilege
        , androidx.recyclerview.widget.RecyclerView rvSuperPrivilege
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvPayVip
        , androidx.appcompat.widget.AppCompatTextView tvSvipHint
        , com.tortera.aismapp.view.textview.GradientTextView tvVipStatus
        , android.view.View viewBg
    ) {
        // Zero observable fields are passed to ViewDataBinding, so this binding attaches no
        // listeners to data objects.
        super(_bindingComponent, _root, 0);
        this.clVipCard = clVipCard;
        this.ivAgreementState = ivAgreementState;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivUserAvatar = ivUserAvatar;
        this.ivVipLevel = ivVipLevel;
        this.ivWxSelect = ivWxSelect;
        this.ivZfbSelect = ivZfbSelect;
        this.line = line;
        this.llPrivilege = llPrivilege;
        this.rvProduct = rvProduct;
        this.rvUnlimitedPrivilege = rvUnlimitedPrivilege;
        this.rvSuperPrivilege = rvSuperPrivilege;
        this.tvAgreement = tvAgreement;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvPayVip = tvPayVip;
        this.tvSvipHint = tvSvipHint;
        this.tvVipStatus = tvVipStatus;
        this.viewBg = viewBg;
    }
}
