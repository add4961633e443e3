/*
 * Keeps final references to the views of a user card in a topic details list. The card has a plain
 * View, eight text views (including height, weight, sign and time), a ConstraintLayout named
 * mboundView0, four custom views from com.tortera.aismapp.view and an avatar. Its constructor
 * takes _root first and _bindingComponent last, unlike the other row bindings, which take
 * _bindingComponent first. Both are still passed to ViewDataBinding in its own order with no
 * observable fields. The class is abstract, so a subclass must implement ViewDataBinding's binding
 * methods before it can be instantiated.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemTopicDetailsUserLayoutBinding extends ViewDataBinding {

    /**
     * A plain View, so only generic View properties such as visibility or background are available
     * for whatever state it displays.
     */
    @NonNull
    public final android.view.View vItemOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemWeight;
    /**
     * The layout's ConstraintLayout is kept under this name rather than rootLayout; nothing here
     * checks it against the _root handed to super.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * The parameter order differs from the other bindings: _root comes first and _bindingComponent
     * last. Both are declared as View and Object, and the eight text views share one type, so a
     * misordered call can compile yet bind the wrong objects.
     */
    public ItemTopicDetailsUserLayoutBinding(View _root
        , android.view.View vItemOnline
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemHeight
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemSign
        , androidx.appcompat.widget.AppCompatTextView tvItemTime
        , androidx.appcompat.widget.AppCompatTextView tvItemWeight
        , androidx.constraintlayout.widget.ConstraintLayout mboundView0
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , Object _bindingComponent
    ) {
        // Although _bindingComponent arrives last, it is passed first to ViewDataBinding. The 0
        // declares no observable local fields, so nothing rebinds automatically.
        super(_bindingComponent, _root, 0);
        this.vItemOnline = vItemOnline;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.tvItemHeight = tvItemHeight;
        this.tvItemName = tvItemName;
        this.tvItemSign = tvItemSign;
        this.tvItemTime = tvItemTime;
        this.tvItemWeight = tvItemWeight;
        this.mboundView0 = mboundView0;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivItemVip = ivItemVip;
        this.ivWealthLevel = ivWealthLevel;
        this.ivAvatar = ivAvatar;
    }
}
