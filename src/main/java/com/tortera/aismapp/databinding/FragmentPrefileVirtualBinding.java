package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrefileVirtualBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView shareView;
    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView a;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView profileView;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView b;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView avatarFrameView;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView d;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView certificationView;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView e;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView g;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.VipView h;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView i;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView userTagView;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView j;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView layoutCertification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertificationTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLocation;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowerCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcernCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView r;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvPopularity;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView s;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView t;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView u;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView w;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPhotoAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView x;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView y;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView z;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView A;
    @NonNull
    public final android.view.View layoutFollower;
    @NonNull
    public final android.view.View B;
    @NonNull
    public final android.view.View layoutConcern;
    @NonNull
    public final android.view.View C;
    @NonNull
    public final android.view.View layoutFriend;
    @NonNull
    public final android.view.View D;
    @NonNull
    public final android.view.View layoutPopularity;
    @NonNull
    public final android.view.View E;
    @NonNull
    public final android.view.View layoutVisitor;
    @NonNull
    public final android.view.View F;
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
        this.shareView = shareView;
        this.a = shareView;
        this.profileView = profileView;
        this.b = profileView;
        this.ivAvatar = ivAvatar;
        this.c = ivAvatar;
        this.avatarFrameView = avatarFrameView;
        this.d = avatarFrameView;
        this.certificationView = certificationView;
        this.e = certificationView;
        this.officialsView = officialsView;
        this.f = officialsView;
        this.ivSetIntroduction = ivSetIntroduction;
        this.g = ivSetIntroduction;
        this.vipView = vipView;
        this.h = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.i = ivWealthLevel;
        this.userTagView = userTagView;
        this.j = userTagView;
        this.rvPhoto = rvPhoto;
        this.k = rvPhoto;
        this.layoutCertification = layoutCertification;
        this.l = layoutCertification;
        this.tvCertificationTitle = layoutCertification;
        this.tvLocation = tvLocation;
        this.m = tvLocation;
        this.tvEdit = tvEdit;
        this.n = tvEdit;
        this.tvFollowerCount = tvFollowerCount;
        this.o = tvFollowerCount;
        this.tvConcernCount = tvConcernCount;
        this.p = tvConcernCount;
        this.tvFriendCount = tvFriendCount;
        this.q = tvFriendCount;
        this.tvGender = tvGender;
        this.r = tvGender;
        this.tvPopularity = tvPopularity;
        this.s = tvPopularity;
        this.tvIntroduction = tvIntroduction;
        this.t = tvIntroduction;
        this.tvNickname = tvNickname;
        this.u = tvNickname;
        this.tvNoOnline = tvNoOnline;
        this.v = tvNoOnline;
        this.tvOnline = tvOnline;
        this.w = tvOnline;
        this.tvPhotoAll = tvPhotoAll;
        this.x = tvPhotoAll;
        this.tvSubscribeCount = tvSubscribeCount;
        this.y = tvSubscribeCount;
        this.tvUserCode = tvUserCode;
        this.z = tvUserCode;
        this.tvVisitorCount = tvVisitorCount;
        this.A = tvVisitorCount;
        this.layoutFollower = layoutFollower;
        this.B = layoutFollower;
        this.layoutConcern = layoutConcern;
        this.C = layoutConcern;
        this.layoutFriend = layoutFriend;
        this.D = layoutFriend;
        this.layoutPopularity = layoutPopularity;
        this.E = layoutPopularity;
        this.layoutVisitor = layoutVisitor;
        this.F = layoutVisitor;
    }
}
