/*
 * Holds eighteen view references for a list-item layout: a ConstraintLayout, a Fresco avatar, a
 * Lottie view, four of the app's own view classes, a nested RecyclerView, eight text views and two
 * plain Views. The constructor hands the root to ViewDataBinding and then sets each public final
 * field once; the class is abstract, so a subclass supplies the views in the order the parameters
 * list them.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * rlPhoto is a RecyclerView nested inside this item, and it shows nothing until an adapter and
     * a layout manager are set on it; this class sets neither.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPhoto;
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
     * vBg and vItemOnline are plain Views, so only View-level properties such as background and
     * visibility apply to them.
     */
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final android.view.View vItemOnline;
    /**
     * Arguments are positional: eight AppCompatTextView parameters run from tvItemBdsm to
     * tvItemWeight and two View parameters end the list, so swapping tvItemHeight with
     * tvItemWeight, or vBg with vItemOnline, compiles and binds each field to the other's view.
     */
    public ItemHomeListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView ivAvatarFrame
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.recyclerview.widget.RecyclerView rlPhoto
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemHeight
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemSign
        , androidx.appcompat.widget.AppCompatTextView tvItemTime
        , androidx.appcompat.widget.AppCompatTextView tvItemWeight
        , android.view.View vBg
        , android.view.View vItemOnline
    ) {
        // Must come first under Java rules, so no field is set yet while ViewDataBinding
        // initialises; 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivCertification = ivCertification;
        this.ivItemVip = ivItemVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthLevel = ivWealthLevel;
        this.rlPhoto = rlPhoto;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.tvItemHeight = tvItemHeight;
        this.tvItemName = tvItemName;
        this.tvItemSign = tvItemSign;
        this.tvItemTime = tvItemTime;
        this.tvItemWeight = tvItemWeight;
        this.vBg = vBg;
        this.vItemOnline = vItemOnline;
    }
}
