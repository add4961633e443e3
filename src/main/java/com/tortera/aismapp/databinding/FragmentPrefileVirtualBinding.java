package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrefileVirtualBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView gvGift;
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
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertificationTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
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
    public final androidx.appcompat.widget.AppCompatTextView tvPhotoAll;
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
    public FragmentPrefileVirtualBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.BdsmInfoView shareView
        , com.tortera.aismapp.view.GiftWallView profileView
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView avatarFrameView
        , com.tortera.aismapp.view.CertificationInfoView certificationView
        , com.tortera.aismapp.view.OfficialsView officialsView
        , androidx.appcompat.widget.AppCompatImageView ivSetIntroduction
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.tortera.aismapp.view.MeInfoView userTagView
        , androidx.recyclerview.widget.RecyclerView rvPhoto
        , androidx.appcompat.widget.AppCompatTextView layoutCertification
        , androidx.appcompat.widget.AppCompatTextView tvLocation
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
        , androidx.appcompat.widget.AppCompatTextView tvPhotoAll
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeCount
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView tvVisitorCount
        , android.view.View layoutFollower
        , android.view.View layoutConcern
        , android.view.View layoutFriend
        , android.view.View layoutPopularity
        , android.view.View layoutVisitor
    ) {
        super(_bindingComponent, _root, 0);
        this.clBdsm = shareView;
        this.gvGift = profileView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = avatarFrameView;
        this.ivCertification = certificationView;
        this.ivOfficials = officialsView;
        this.ivSetIntroduction = ivSetIntroduction;
        this.ivVip = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.mvInfo = userTagView;
        this.recyclerView = rvPhoto;
        this.tvCertificationTitle = layoutCertification;
        this.tvCity = tvLocation;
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
        this.tvPhotoAll = tvPhotoAll;
        this.tvSubscribeNum = tvSubscribeCount;
        this.tvUserCode = tvUserCode;
        this.tvVisitorNum = tvVisitorCount;
        this.vFan = layoutFollower;
        this.vFollow = layoutConcern;
        this.vFriends = layoutFriend;
        this.vHot = layoutPopularity;
        this.vVisitor = layoutVisitor;
    }
}
