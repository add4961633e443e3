/*
 * Holds the views of a search result row for a user. The row has a root ConstraintLayout, an
 * avatar, four custom views from com.tortera.aismapp.view, five text views and a plain View named
 * vItemOnline. The constructor passes the binding component and root to ViewDataBinding, declaring
 * no observable fields, then fills each final field from its argument. Several fields carry an
 * Item prefix (ivItemVip, tvItemName), unlike ivVip and tvName in the notice bindings. Code shared
 * across rows must use these names. The class is abstract, so it is only created through a
 * subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchUserLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    /**
     * Typed only as android.view.View, so it offers no image or text methods. Any state it shows
     * must come from generic View properties such as visibility or background.
     */
    @NonNull
    public final android.view.View vItemOnline;
    /**
     * Five AppCompatTextView parameters run in a row, from tvItemBdsm to tvUserCode, so argument
     * order is the only thing that maps each to its field.
     */
    public ItemSearchUserLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , android.view.View vItemOnline
    ) {
        // The 0 tells ViewDataBinding there are no observable local fields, so this row never
        // rebinds by itself.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivItemVip = ivItemVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthLevel = ivWealthLevel;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.tvItemName = tvItemName;
        this.tvUserCode = tvUserCode;
        this.vItemOnline = vItemOnline;
    }
}
