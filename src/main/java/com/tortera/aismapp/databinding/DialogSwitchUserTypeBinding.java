/*
 * Binds the sixteen views of the user type switch dialog. These are three ConstraintLayout blocks,
 * five pairs of same-typed views whose second member carries a 1 suffix, and one instance each of
 * OfficialsView, VipView and WealthLevelView. The constructor forwards the root view to
 * ViewDataBinding and stores every argument once in a final field, so the fields are set together
 * and never reassigned.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSwitchUserTypeBinding extends ViewDataBinding {

    /**
     * clCreateVirtual, clRealInfo and clVirtualInfo are ConstraintLayout containers, so text or
     * image setters do not apply to them directly.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCreateVirtual;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRealInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVirtualInfo;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * ivAvatar and ivAvatar1 are both Fresco SimpleDraweeViews, loaded through Fresco's drawee
     * API.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar1;
    /**
     * OfficialsView, VipView and WealthLevelView are the app's own view classes, and unlike the
     * suffixed pairs each one appears only once.
     */
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect1;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnSwitch1;
    /**
     * Each pair, such as tvNickname and tvNickname1, is passed side by side with the same type.
     * Swapping the two compiles and binds each field to the other view, and the three
     * ConstraintLayouts carry the same risk.
     */
    public DialogSwitchUserTypeBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clCreateVirtual
        , androidx.constraintlayout.widget.ConstraintLayout clRealInfo
        , androidx.constraintlayout.widget.ConstraintLayout clVirtualInfo
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar1
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , androidx.appcompat.widget.AppCompatImageView ivSelect
        , androidx.appcompat.widget.AppCompatImageView ivSelect1
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvGender1
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvNickname1
        , androidx.appcompat.widget.AppCompatTextView tvOnSwitch
        , androidx.appcompat.widget.AppCompatTextView tvOnSwitch1
    ) {
        // Passing 0 tells ViewDataBinding that no observable local fields are tracked for this
        // layout.
        super(_bindingComponent, _root, 0);
        this.clCreateVirtual = clCreateVirtual;
        this.clRealInfo = clRealInfo;
        this.clVirtualInfo = clVirtualInfo;
        this.ivAvatar = ivAvatar;
        this.ivAvatar1 = ivAvatar1;
        this.ivOfficials = ivOfficials;
        this.ivSelect = ivSelect;
        this.ivSelect1 = ivSelect1;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.tvGender = tvGender;
        this.tvGender1 = tvGender1;
        this.tvNickname = tvNickname;
        this.tvNickname1 = tvNickname1;
        this.tvOnSwitch = tvOnSwitch;
        this.tvOnSwitch1 = tvOnSwitch1;
    }
}
