/*
 * Keeps typed references to the 24 views of an item layout. They include a custom AudioPlayerView,
 * three ConstraintLayout sections, Fresco and Lottie avatar views, the project's certification,
 * VIP, officials and wealth-level views, an ImageLayout and an ExpandTextView. Nine plain text
 * views hold names and counts, and a bare View serves as viewLine. No static bind is declared, so
 * a subclass must collect these views and pass them to the constructor. The constructor stores
 * each view once and tracks no observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; the only route to an instance is a subclass constructor.
 */
public abstract class ItemDynamicDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem;
    /**
     * rootLayout, clGiftSticky and clMediaContent are all ConstraintLayout, so a swap among them
     * compiles.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGiftSticky;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMediaContent;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout ivItemImgContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemLike;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * Nine fields are AppCompatTextView: tvItemBdsm, tvItemDes, tvItemDiscussNum, tvItemGender,
     * tvItemGiftNum, tvItemLikeNum, tvItemName, tvItemTopic and tvOnline.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGiftNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemLikeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    /**
     * tvItemTitle has the type ExpandTextView, not AppCompatTextView, so callers get the members
     * of that class.
     */
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    /**
     * viewLine is typed as plain View, so any view, including one meant for another field, fits
     * this slot.
     */
    @NonNull
    public final android.view.View viewLine;
    /**
     * The 26 parameters are positional. With nine text views of one type, passing tvItemLikeNum
     * where tvItemGiftNum belongs compiles and shows the like count in the gift slot.
     */
    public ItemDynamicDataLayoutBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clGiftSticky
        , androidx.constraintlayout.widget.ConstraintLayout clMediaContent
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView ivAvatarFrame
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , com.tortera.aismapp.view.ImageLayout ivItemImgContent
        , androidx.appcompat.widget.AppCompatImageView ivItemLike
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemDes
        , androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemGiftNum
        , androidx.appcompat.widget.AppCompatTextView tvItemLikeNum
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle
        , androidx.appcompat.widget.AppCompatTextView tvItemTopic
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , android.view.View viewLine
    ) {
        // Zero tells ViewDataBinding there are no observable local fields, so no listeners are
        // registered.
        super(_bindingComponent, _root, 0);
        this.apvPlayDyItem = apvPlayDyItem;
        this.rootLayout = rootLayout;
        this.clGiftSticky = clGiftSticky;
        this.clMediaContent = clMediaContent;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivCertification = ivCertification;
        this.ivImg = ivImg;
        this.ivItemImgContent = ivItemImgContent;
        this.ivItemLike = ivItemLike;
        this.ivItemVip = ivItemVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthLevel = ivWealthLevel;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemDes = tvItemDes;
        this.tvItemDiscussNum = tvItemDiscussNum;
        this.tvItemGender = tvItemGender;
        this.tvItemGiftNum = tvItemGiftNum;
        this.tvItemLikeNum = tvItemLikeNum;
        this.tvItemName = tvItemName;
        this.tvItemTitle = tvItemTitle;
        this.tvItemTopic = tvItemTopic;
        this.tvOnline = tvOnline;
        this.viewLine = viewLine;
    }
}
