package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrefileRealBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView shareView;
    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView a;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout b;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView profileView;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView c;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout d;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView e;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieAvatarFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView f;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView certificationView;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView g;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView i;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.VipView j;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView k;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView userLabelView;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView l;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv1;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView m;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv2;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView n;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv3;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView o;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView pv4;
    @NonNull
    public final com.tortera.aismapp.view.PhotoStyleView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAllPhoto;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView r;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView s;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMoreDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView t;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEdit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView u;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowerCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView v;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcernCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView w;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView x;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView y;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvPopularity;
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView z;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView A;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView B;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView C;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView D;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView E;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView F;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView G;
    @NonNull
    public final android.view.View viewFollower;
    @NonNull
    public final android.view.View H;
    @NonNull
    public final android.view.View viewConcern;
    @NonNull
    public final android.view.View I;
    @NonNull
    public final android.view.View viewFriend;
    @NonNull
    public final android.view.View J;
    @NonNull
    public final android.view.View vHot;
    @NonNull
    public final android.view.View K;
    @NonNull
    public final android.view.View viewVisitor;
    @NonNull
    public final android.view.View L;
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
        this.shareView = shareView;
        this.a = shareView;
        this.clPhoto = clPhoto;
        this.b = clPhoto;
        this.profileView = profileView;
        this.c = profileView;
        this.appBarLayout = appBarLayout;
        this.d = appBarLayout;
        this.ivAvatar = ivAvatar;
        this.e = ivAvatar;
        this.lottieAvatarFrame = lottieAvatarFrame;
        this.f = lottieAvatarFrame;
        this.certificationView = certificationView;
        this.g = certificationView;
        this.officialsView = officialsView;
        this.h = officialsView;
        this.ivSetIntroduction = ivSetIntroduction;
        this.i = ivSetIntroduction;
        this.ivVip = ivVip;
        this.j = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.k = ivWealthLevel;
        this.userLabelView = userLabelView;
        this.l = userLabelView;
        this.pv1 = pv1;
        this.m = pv1;
        this.pv2 = pv2;
        this.n = pv2;
        this.pv3 = pv3;
        this.o = pv3;
        this.pv4 = pv4;
        this.p = pv4;
        this.tvAllPhoto = tvAllPhoto;
        this.q = tvAllPhoto;
        this.tvCertification = tvCertification;
        this.r = tvCertification;
        this.tvCity = tvCity;
        this.s = tvCity;
        this.tvMoreDynamic = tvMoreDynamic;
        this.t = tvMoreDynamic;
        this.tvDynamic = tvMoreDynamic;
        this.tvEdit = tvEdit;
        this.u = tvEdit;
        this.tvFollowerCount = tvFollowerCount;
        this.v = tvFollowerCount;
        this.tvConcernCount = tvConcernCount;
        this.w = tvConcernCount;
        this.tvFriendCount = tvFriendCount;
        this.x = tvFriendCount;
        this.tvGender = tvGender;
        this.y = tvGender;
        this.tvPopularity = tvPopularity;
        this.z = tvPopularity;
        this.tvIntroduction = tvIntroduction;
        this.A = tvIntroduction;
        this.tvNickname = tvNickname;
        this.B = tvNickname;
        this.tvNoOnline = tvNoOnline;
        this.C = tvNoOnline;
        this.tvOnline = tvOnline;
        this.D = tvOnline;
        this.tvSubscribeCount = tvSubscribeCount;
        this.E = tvSubscribeCount;
        this.tvUserCode = tvUserCode;
        this.F = tvUserCode;
        this.tvVisitorCount = tvVisitorCount;
        this.G = tvVisitorCount;
        this.viewFollower = viewFollower;
        this.H = viewFollower;
        this.viewConcern = viewConcern;
        this.I = viewConcern;
        this.viewFriend = viewFriend;
        this.J = viewFriend;
        this.vHot = vHot;
        this.K = vHot;
        this.viewVisitor = viewVisitor;
        this.L = viewVisitor;
        this.viewSubscribe = viewSubscribe;
    }
}
