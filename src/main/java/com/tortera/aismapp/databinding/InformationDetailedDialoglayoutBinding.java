/*
 * Holds references to a dialog layout's views: a close icon, a VIP button, several of the app's
 * own status views and text fields. Every field is final and set once by the constructor, in the
 * order the parameters are declared.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InformationDetailedDialoglayoutBinding extends ViewDataBinding {

    /**
     * certificationInfoView, officialsView, vipView and wealthLevelView are the app's own view
     * classes. They are filled through their own methods; the binding does not set them.
     */
    @NonNull
    public final com.tortera.aismapp.view.OtherUserCertificationInfoView certificationInfoView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    /**
     * btnOpenVip is a plain ImageView, while ivClose is an AppCompatImageView. Code that relies on
     * AppCompat-only methods cannot treat the two the same way.
     */
    @NonNull
    public final android.widget.ImageView btnOpenVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    /**
     * wealthLevelView and tvWealthLevel are separate views. Showing a level in both means setting
     * each one.
     */
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView wealthLevelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVipStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPrivilege;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvExceeded;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthLevel;
    /**
     * Thirteen parameters, mostly of the same few types, must arrive in field order. Swapping two
     * text views compiles and shows each value in the other's place.
     */
    public InformationDetailedDialoglayoutBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.OtherUserCertificationInfoView certificationInfoView
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.widget.ImageView btnOpenVip
        , com.tortera.aismapp.view.OfficialsView officialsView
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView wealthLevelView
        , androidx.appcompat.widget.AppCompatTextView tvVipStatus
        , androidx.appcompat.widget.AppCompatTextView tvPrivilege
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvExceeded
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView tvWealthLevel
    ) {
        // Local field count 0: no observable variables are tracked, so no property listeners are
        // registered.
        super(_bindingComponent, _root, 0);
        this.certificationInfoView = certificationInfoView;
        this.ivClose = ivClose;
        this.btnOpenVip = btnOpenVip;
        this.officialsView = officialsView;
        this.vipView = vipView;
        this.wealthLevelView = wealthLevelView;
        this.tvVipStatus = tvVipStatus;
        this.tvPrivilege = tvPrivilege;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvExceeded = tvExceeded;
        this.tvUserCode = tvUserCode;
        this.tvWealthLevel = tvWealthLevel;
    }
}
