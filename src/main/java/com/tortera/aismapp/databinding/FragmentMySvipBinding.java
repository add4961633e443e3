/*
 * Exposes 21 views of one layout as public final fields, stored once by the constructor in
 * declaration order: four Fresco SimpleDraweeViews, a VipView, two RecyclerViews,
 * GradientTextViews and plain image and text views. FragmentMyVipBinding holds a close set of
 * views under partly different names (clVipCard for layoutVipCard, ivVipLevel for vipLevelView,
 * viewBg for viewVipBackground), so shared code cannot use one field list for both. No observables
 * are tracked; calling code sets every value.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMySvipBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutVipCard;
    /**
     * ivAgreementState is a plain image view with no checked state, so whatever state it shows
     * must be remembered by calling code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    /**
     * ivAvatar, ivAvatarFrame, ivUserAvatar and ivPrivilegeIcon are Fresco SimpleDraweeViews, each
     * loaded separately, normally through setImageURI.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarFrame;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivUserAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPrivilegeIcon;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipLevelView;
    /**
     * ivWxSelect and ivZfbSelect are independent image views; nothing here groups them, so if they
     * mark a single choice, keeping them consistent is up to calling code.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWxSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivZfbSelect;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout vipStatusLayout;
    /**
     * rvUnlimitedPrivileges and rvSuperPrivileges each need their own adapter and layout manager
     * before showing items, and this class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUnlimitedPrivileges;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSuperPrivileges;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivilegeTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivilegeContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    /**
     * tvNickname and tvVipStatus are GradientTextViews, while tvGender and tvPayVip are plain
     * AppCompatTextViews.
     */
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPayVip;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvVipStatus;
    @NonNull
    public final android.view.View viewVipBackground;
    /**
     * Parameters follow field order exactly; the same holds for FragmentMyVipBinding, whose
     * rvUnlimitedPrivilege and rvSuperPrivilege lack this class's trailing s.
     */
    public FragmentMySvipBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutVipCard
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivAvatarFrame
        , com.facebook.drawee.view.SimpleDraweeView ivUserAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivPrivilegeIcon
        , com.tortera.aismapp.view.VipView vipLevelView
        , androidx.appcompat.widget.AppCompatImageView ivWxSelect
        , androidx.appcompat.widget.AppCompatImageView ivZfbSelect
        , android.view.View line
        , android.widget.LinearLayout vipStatusLayout
        , androidx.recyclerview.widget.RecyclerView rvUnlimitedPrivileges
        , androidx.recyclerview.widget.RecyclerView rvSuperPrivileges
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvPrivilegeTitle
        , androidx.appcompat.widget.AppCompatTextView tvPrivilegeContent
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvPayVip
        , com.tortera.aismapp.view.textview.GradientTextView tvVipStatus
        , android.view.View viewVipBackground
    ) {
        // With a local field count of 0, ViewDataBinding has nothing to observe here, so no data
        // change triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.layoutVipCard = layoutVipCard;
        this.ivAgreementState = ivAgreementState;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivUserAvatar = ivUserAvatar;
        this.ivPrivilegeIcon = ivPrivilegeIcon;
        this.vipLevelView = vipLevelView;
        this.ivWxSelect = ivWxSelect;
        this.ivZfbSelect = ivZfbSelect;
        this.line = line;
        this.vipStatusLayout = vipStatusLayout;
        this.rvUnlimitedPrivileges = rvUnlimitedPrivileges;
        this.rvSuperPrivileges = rvSuperPrivileges;
        this.tvAgreement = tvAgreement;
        this.tvPrivilegeTitle = tvPrivilegeTitle;
        this.tvPrivilegeContent = tvPrivilegeContent;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvPayVip = tvPayVip;
        this.tvVipStatus = tvVipStatus;
        this.viewVipBackground = viewVipBackground;
    }
}
