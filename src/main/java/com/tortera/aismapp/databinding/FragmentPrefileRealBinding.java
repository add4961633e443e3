package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrefileRealBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView gvGift;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout hcnAppBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetIntroduction;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView mvInfo;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv1;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv2;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv3;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAllPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertificationTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFanNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendsNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvHot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorNum;
    @NonNull
    public final android.view.View vFan;
    @NonNull
    public final android.view.View vFollow;
    @NonNull
    public final android.view.View vFriends;
    @NonNull
    public final android.view.View vHot;
    @NonNull
    public final android.view.View vVisitor;
    @NonNull
    public final android.view.View viewSubscribe;
    public FragmentPrefileRealBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.BdsmInfoView shareView
        , androidx.constraintlayout.widget.ConstraintLayout clPhoto
        , com.tortera.aismapp.view.GiftWallView profileView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView lottieAvatarFrame
        , com.tortera.aismapp.view.CertificationInfoView certificationView
        , com.tortera.aismapp.view.OfficialsView officialsView
        , androidx.appcompat.widget.AppCompatImageView ivSetIntroduction
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.tortera.aismapp.view.MeInfoView userLabelView
        , com.tortera.aismapp.view.PhotoStyleView pv1
        , com.tortera.aismapp.view.PhotoStyleView pv2
        , com.tortera.aismapp.view.PhotoStyleView pv3
        , com.tortera.aismapp.view.PhotoStyleView pv4
        , androidx.appcompat.widget.AppCompatTextView tvAllPhoto
        , androidx.appcompat.widget.AppCompatTextView tvCertification
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvMoreDynamic
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvFollowerCount
        , androidx.appcompat.widget.AppCompatTextView tvConcernCount
        , androidx.appcompat.widget.AppCompatTextView tvFriendCount
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvPopularity
        , androidx.appcompat.widget.AppCompatTextView tvIntroduction
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvNoOnline
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeCount
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView tvVisitorCount
        , android.view.View viewFollower
        , android.view.View viewConcern
        , android.view.View viewFriend
        , android.view.View vHot
        , android.view.View viewVisitor
        , android.view.View viewSubscribe
    ) {
        super(_bindingComponent, _root, 0);
        this.clBdsm = shareView;
        this.clPhoto = clPhoto;
        this.gvGift = profileView;
        this.hcnAppBar = appBarLayout;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = lottieAvatarFrame;
        this.ivCertification = certificationView;
        this.ivOfficials = officialsView;
        this.ivSetIntroduction = ivSetIntroduction;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.mvInfo = userLabelView;
        this.pv1 = pv1;
        this.pv2 = pv2;
        this.pv3 = pv3;
        this.pv4 = pv4;
        this.tvAllPhoto = tvAllPhoto;
        this.tvCertificationTitle = tvCertification;
        this.tvCity = tvCity;
        this.tvDynamic = tvMoreDynamic;
        this.tvEdit = tvEdit;
        this.tvFanNum = tvFollowerCount;
        this.tvFollowNum = tvConcernCount;
        this.tvFriendsNum = tvFriendCount;
        this.tvGender = tvGender;
        this.tvHot = tvPopularity;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvNickname;
        this.tvNoOnline = tvNoOnline;
        this.tvOnline = tvOnline;
        this.tvSubscribeNum = tvSubscribeCount;
        this.tvUserCode = tvUserCode;
        this.tvVisitorNum = tvVisitorCount;
        this.vFan = viewFollower;
        this.vFollow = viewConcern;
        this.vFriends = viewFriend;
        this.vHot = vHot;
        this.vVisitor = viewVisitor;
        this.viewSubscribe = viewSubscribe;
    }
}
