/*
 * Exposes 43 views of one layout as public final fields, stored once by the constructor from a
 * concrete subclass and never reassigned. It shares many view types with
 * FragmentMePrefileRealBinding under other names (gvGift, svgFrame, llAntentication,
 * llOfficialMate, iVipIcon, userLabelView, tvHeatGrade), has no MagicIndicator or ViewPager2, and
 * adds clAuthInfo, an IntimacyView and a VirtualVideoView. With no observable variables, every
 * displayed value comes from calling code.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; only a subclass can create it, and that subclass must supply all 43 views in the
 * constructor's parameter order.
 */
public abstract class FragmentMePrefileVirtualBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDynamicPush;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpload;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUploadPhotoAlbum;
    /**
     * gvGift holds the GiftWallView that the real binding keeps in userCardView.
     */
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView gvGift;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * svgFrame is a LottieAnimationView, so it is driven through Lottie's animation calls.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView svgFrame;
    /**
     * llAntentication and llOfficialMate are a CertificationInfoView and an OfficialsView, while
     * llSubtitle, llFollower, llConcern, llFriend, llSuscribe and llVisitor are plain Views; none
     * of the ll-prefixed fields is a LinearLayout.
     */
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView llAntentication;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView llOfficialMate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetIntroduction;
    @NonNull
    public final com.tortera.aismapp.view.VipView iVipIcon;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView userLabelView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAlbum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertificationDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEditProfile;
    /**
     * tvFollower, tvConcern, tvFriend and tvVisitor each sit beside a separate Info text view, so
     * each of the two must be set on its own.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollower;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowerInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcern;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcernInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriend;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    /**
     * tvHeatGrade is a GradientTextView, the same type the real binding uses for
     * tvPopularityCount.
     */
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvHeatGrade;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduceInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNicknameInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSuscribeInfo;
    /**
     * llSubtitle is declared among the text fields but is a plain View, so it has no text methods.
     */
    @NonNull
    public final android.view.View llSubtitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIdInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitor;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorInfo;
    /**
     * Like vHot below, these are plain Views; only base View methods are available on them.
     */
    @NonNull
    public final android.view.View llFollower;
    @NonNull
    public final android.view.View llConcern;
    @NonNull
    public final android.view.View llFriend;
    @NonNull
    public final android.view.View vHot;
    @NonNull
    public final android.view.View llSuscribe;
    @NonNull
    public final android.view.View llVisitor;
    /**
     * clAuthInfo, intimacyView and ivVirtualVideo have no counterpart in
     * FragmentMePrefileRealBinding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAuthInfo;
    @NonNull
    public final com.tortera.aismapp.view.IntimacyView intimacyView;
    @NonNull
    public final com.tortera.aismapp.view.VirtualVideoView ivVirtualVideo;
    /**
     * Parameter order differs widely from field order: vHot comes right after
     * tvCertificationDetails, tvEditProfile after tvSuscribeInfo, and the plain Views arrive as
     * llConcern, llFriend, llFollower, llSuscribe, llSubtitle, llVisitor. Since those six share
     * one type, any mix-up in the caller's argument order compiles and stores the wrong view in
     * each field.
     */
    public FragmentMePrefileVirtualBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.BdsmInfoView clBdsm
        , androidx.constraintlayout.widget.ConstraintLayout clDynamicPush
        , androidx.constraintlayout.widget.ConstraintLayout clUpload
        , androidx.constraintlayout.widget.ConstraintLayout clUploadPhotoAlbum
        , com.tortera.aismapp.view.GiftWallView gvGift
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView svgFrame
        , com.tortera.aismapp.view.CertificationInfoView llAntentication
        , com.tortera.aismapp.view.OfficialsView llOfficialMate
        , androidx.appcompat.widget.AppCompatImageView ivSetIntroduction
        , com.tortera.aismapp.view.VipView iVipIcon
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.tortera.aismapp.view.MeInfoView userLabelView
        , androidx.appcompat.widget.AppCompatTextView tvAlbum
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCertificationDetails
        , android.view.View vHot
        , androidx.appcompat.widget.AppCompatTextView tvFollower
        , androidx.appcompat.widget.AppCompatTextView tvFollowerInfo
        , androidx.appcompat.widget.AppCompatTextView tvConcern
        , androidx.appcompat.widget.AppCompatTextView tvConcernInfo
        , androidx.appcompat.widget.AppCompatTextView tvFriend
        , androidx.appcompat.widget.AppCompatTextView tvFriendInfo
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvHeatGrade
        , androidx.appcompat.widget.AppCompatTextView tvIntroduceInfo
        , androidx.appcompat.widget.AppCompatTextView tvNicknameInfo
        , androidx.appcompat.widget.AppCompatTextView tvOnSwitch
        , androidx.appcompat.widget.AppCompatTextView tvSuscribeInfo
        , androidx.appcompat.widget.AppCompatTextView tvEditProfile
        , androidx.appcompat.widget.AppCompatTextView tvIdInfo
        , androidx.appcompat.widget.AppCompatTextView tvVisitor
        , androidx.appcompat.widget.AppCompatTextView tvVisitorInfo
        , android.view.View llConcern
        , android.view.View llFriend
        , android.view.View llFollower
        , android.view.View llSuscribe
        , android.view.View llSubtitle
        , android.view.View llVisitor
        , androidx.constraintlayout.widget.ConstraintLayout clAuthInfo
        , com.tortera.aismapp.view.IntimacyView intimacyView
        , com.tortera.aismapp.view.VirtualVideoView ivVirtualVideo
    ) {
        // Zero observable fields are declared to ViewDataBinding, so no property change callbacks
        // are hooked up for this binding.
        super(_bindingComponent, _root, 0);
        this.clBdsm = clBdsm;
        this.clDynamicPush = clDynamicPush;
        this.clUpload = clUpload;
        this.clUploadPhotoAlbum = clUploadPhotoAlbum;
        this.gvGift = gvGift;
        this.appBarLayout = appBarLayout;
        this.ivAvatar = ivAvatar;
        this.svgFrame = svgFrame;
        this.llAntentication = llAntentication;
        this.llOfficialMate = llOfficialMate;
        this.ivSetIntroduction = ivSetIntroduction;
        this.iVipIcon = iVipIcon;
        this.ivWealthLevel = ivWealthLevel;
        this.userLabelView = userLabelView;
        this.tvAlbum = tvAlbum;
        this.tvBdsm = tvBdsm;
        this.tvCertificationDetails = tvCertificationDetails;
        this.tvEditProfile = tvEditProfile;
        this.tvFollower = tvFollower;
        this.tvFollowerInfo = tvFollowerInfo;
        this.tvConcern = tvConcern;
        this.tvConcernInfo = tvConcernInfo;
        this.tvFriend = tvFriend;
        this.tvFriendInfo = tvFriendInfo;
        this.tvGender = tvGender;
        this.tvHeatGrade = tvHeatGrade;
        this.tvIntroduceInfo = tvIntroduceInfo;
        this.tvNicknameInfo = tvNicknameInfo;
        this.tvOnSwitch = tvOnSwitch;
        this.tvSuscribeInfo = tvSuscribeInfo;
        // llSubtitle and vHot are stored at their field positions, not where the constructor takes
        // them; each assignment uses the matching name, so line order here does not matter.
        this.llSubtitle = llSubtitle;
        this.tvIdInfo = tvIdInfo;
        this.tvVisitor = tvVisitor;
        this.tvVisitorInfo = tvVisitorInfo;
        this.llFollower = llFollower;
        this.llConcern = llConcern;
        this.llFriend = llFriend;
        this.vHot = vHot;
        this.llSuscribe = llSuscribe;
        this.llVisitor = llVisitor;
        this.clAuthInfo = clAuthInfo;
        this.intimacyView = intimacyView;
        this.ivVirtualVideo = ivVirtualVideo;
    }
}
