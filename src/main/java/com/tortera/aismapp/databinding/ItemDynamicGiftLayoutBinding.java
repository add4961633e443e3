/*
 * Keeps typed references to ten views of an item layout. They are two Fresco SimpleDraweeView
 * images, the project's VIP, officials and wealth-level views, and five text views. No static bind
 * exists, so a subclass supplies the views through the constructor, which stores each in a final
 * field.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; instances come only from a subclass.
 */
public abstract class ItemDynamicGiftLayoutBinding extends ViewDataBinding {

    /**
     * ivAvatar and ivImg are both SimpleDraweeView, so the compiler cannot catch a swap between
     * them.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * Five fields are AppCompatTextView: tvBdsm, tvGender, tvNickname, tvGiveInfo and tvOnline.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGiveInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    /**
     * Arguments bind by position. Exchanging tvNickname and tvGiveInfo compiles but puts each text
     * in the other's view.
     */
    public ItemDynamicGiftLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvGiveInfo
        , androidx.appcompat.widget.AppCompatTextView tvOnline
    ) {
        // Zero local fields means no observers are set up.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.ivVip = ivVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvGiveInfo = tvGiveInfo;
        this.tvOnline = tvOnline;
    }
}
