package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDynamicDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView audioPlayerView;
    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGiftSticky;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMediaContent;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAvatarFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView certificationView;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivGiftAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout imageLayout;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout dynamicPhotoView;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout ivItemImgContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemLike;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView wealthLevelView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGenderAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGiftCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGiftNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLikeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemLikeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvContent;
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;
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
        this.audioPlayerView = audioPlayerView;
        this.apvPlayDyItem = audioPlayerView;
        this.rootLayout = rootLayout;
        this.giftContainer = giftContainer;
        this.clGiftSticky = giftContainer;
        this.mediaContainer = mediaContainer;
        this.clMediaContent = mediaContainer;
        this.ivAvatar = ivAvatar;
        this.lottieAvatarFrame = lottieAvatarFrame;
        this.ivAvatarFrame = lottieAvatarFrame;
        this.certificationView = certificationView;
        this.ivCertification = certificationView;
        this.ivGiftAvatar = ivGiftAvatar;
        this.ivImg = ivGiftAvatar;
        this.imageLayout = imageLayout;
        this.dynamicPhotoView = imageLayout;
        this.ivItemImgContent = imageLayout;
        this.ivLike = ivLike;
        this.ivItemLike = ivLike;
        this.vipView = vipView;
        this.ivItemVip = vipView;
        this.officialsView = officialsView;
        this.ivOfficials = officialsView;
        this.wealthLevelView = wealthLevelView;
        this.ivWealthLevel = wealthLevelView;
        this.tvBdsm = tvBdsm;
        this.tvItemBdsm = tvBdsm;
        this.tvTime = tvTime;
        this.tvItemDes = tvTime;
        this.tvCommentCount = tvCommentCount;
        this.tvItemDiscussNum = tvCommentCount;
        this.tvGenderAge = tvGenderAge;
        this.tvItemGender = tvGenderAge;
        this.tvGiftCount = tvGiftCount;
        this.tvItemGiftNum = tvGiftCount;
        this.tvLikeCount = tvLikeCount;
        this.tvItemLikeNum = tvLikeCount;
        this.tvNickname = tvNickname;
        this.tvItemName = tvNickname;
        this.tvContent = tvContent;
        this.tvItemTitle = tvContent;
        this.tvTopic = tvTopic;
        this.tvItemTopic = tvTopic;
        this.tvOnline = tvOnline;
        this.viewLine = viewLine;
    }
}
