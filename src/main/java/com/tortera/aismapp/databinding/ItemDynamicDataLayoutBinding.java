package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDynamicDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem;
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
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final android.view.View viewLine;
    public ItemDynamicDataLayoutBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.AudioPlayerView audioPlayerView
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout giftContainer
        , androidx.constraintlayout.widget.ConstraintLayout mediaContainer
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView lottieAvatarFrame
        , com.tortera.aismapp.view.CertificationView certificationView
        , com.facebook.drawee.view.SimpleDraweeView ivGiftAvatar
        , com.tortera.aismapp.view.ImageLayout imageLayout
        , androidx.appcompat.widget.AppCompatImageView ivLike
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.OfficialsView officialsView
        , com.tortera.aismapp.view.WealthLevelView wealthLevelView
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvCommentCount
        , androidx.appcompat.widget.AppCompatTextView tvGenderAge
        , androidx.appcompat.widget.AppCompatTextView tvGiftCount
        , androidx.appcompat.widget.AppCompatTextView tvLikeCount
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTopic
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , android.view.View viewLine
    ) {
        super(_bindingComponent, _root, 0);
        this.apvPlayDyItem = audioPlayerView;
        this.rootLayout = rootLayout;
        this.clGiftSticky = giftContainer;
        this.clMediaContent = mediaContainer;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = lottieAvatarFrame;
        this.ivCertification = certificationView;
        this.ivImg = ivGiftAvatar;
        this.ivItemImgContent = imageLayout;
        this.ivItemLike = ivLike;
        this.ivItemVip = vipView;
        this.ivOfficials = officialsView;
        this.ivWealthLevel = wealthLevelView;
        this.tvItemBdsm = tvBdsm;
        this.tvItemDes = tvTime;
        this.tvItemDiscussNum = tvCommentCount;
        this.tvItemGender = tvGenderAge;
        this.tvItemGiftNum = tvGiftCount;
        this.tvItemLikeNum = tvLikeCount;
        this.tvItemName = tvNickname;
        this.tvItemTitle = tvContent;
        this.tvItemTopic = tvTopic;
        this.tvOnline = tvOnline;
        this.viewLine = viewLine;
    }
}
