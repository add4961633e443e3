/*
 * Keeps typed references to seven views of an item layout: a SimpleDraweeView avatar, the
 * project's VIP, officials and wealth-level views, and three text views. With no static bind,
 * instances exist only through a subclass constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; there is no bind method to create one.
 */
public abstract class ItemDynamicLikeLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTime;
    /**
     * tvItemGender, tvItemName and tvItemTime share a type, so their order is not checked by the
     * compiler; swapping tvItemName and tvItemTime compiles.
     */
    public ItemDynamicLikeLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemTime
    ) {
        // Passing zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivVip = ivVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthLevel = ivWealthLevel;
        this.tvItemGender = tvItemGender;
        this.tvItemName = tvItemName;
        this.tvItemTime = tvItemTime;
    }
}
