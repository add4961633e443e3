package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDynamicDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView audioPlayerView;
    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView a;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout c;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mediaContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout d;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView e;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAvatarFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView f;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView certificationView;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView g;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivGiftAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView h;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout imageLayout;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout dynamicPhotoView;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView j;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.VipView k;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView l;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView wealthLevelView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCommentCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGenderAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGiftCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView r;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLikeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView s;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView t;
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvContent;
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView u;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView w;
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
        this.a = audioPlayerView;
        this.rootLayout = rootLayout;
        this.b = rootLayout;
        this.giftContainer = giftContainer;
        this.c = giftContainer;
        this.mediaContainer = mediaContainer;
        this.d = mediaContainer;
        this.ivAvatar = ivAvatar;
        this.e = ivAvatar;
        this.lottieAvatarFrame = lottieAvatarFrame;
        this.f = lottieAvatarFrame;
        this.certificationView = certificationView;
        this.g = certificationView;
        this.ivGiftAvatar = ivGiftAvatar;
        this.h = ivGiftAvatar;
        this.imageLayout = imageLayout;
        this.dynamicPhotoView = imageLayout;
        this.i = imageLayout;
        this.ivLike = ivLike;
        this.j = ivLike;
        this.vipView = vipView;
        this.k = vipView;
        this.officialsView = officialsView;
        this.l = officialsView;
        this.wealthLevelView = wealthLevelView;
        this.m = wealthLevelView;
        this.tvBdsm = tvBdsm;
        this.n = tvBdsm;
        this.tvTime = tvTime;
        this.o = tvTime;
        this.tvCommentCount = tvCommentCount;
        this.p = tvCommentCount;
        this.tvGenderAge = tvGenderAge;
        this.q = tvGenderAge;
        this.tvGiftCount = tvGiftCount;
        this.r = tvGiftCount;
        this.tvLikeCount = tvLikeCount;
        this.s = tvLikeCount;
        this.tvNickname = tvNickname;
        this.t = tvNickname;
        this.tvContent = tvContent;
        this.u = tvContent;
        this.tvTopic = tvTopic;
        this.v = tvTopic;
        this.tvOnline = tvOnline;
        this.w = tvOnline;
        this.viewLine = viewLine;
    }
}
