/*
 * Exposes 44 views of one layout as public final fields: an AppBarLayout, a Fresco
 * SimpleDraweeView with a Lottie animation view, a MagicIndicator and a ViewPager2, several
 * app-specific views, and many text views and plain Views. A concrete subclass hands every view to
 * the constructor, which stores each one under its field name; nothing afterwards reassigns them.
 * No observable variables are registered, so labels, counts and images change only when calling
 * code sets them. FragmentMePrefileVirtualBinding holds many of the same view types under other
 * field names, which any code shared between the two must follow.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, so it is only created through a subclass, which must pass all 44 views in the
 * constructor's parameter order.
 */
public abstract class FragmentMePrefileRealBinding extends ViewDataBinding {

    /**
     * Unlike clDynamicPush, clUpload and clUploadPhotoAlbum, which are ConstraintLayouts, clBdsm
     * is a BdsmInfoView, so ConstraintLayout-only calls do not apply to it.
     */
    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDynamicPush;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUpload;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUploadPhotoAlbum;
    /**
     * userCardView is a GiftWallView; the virtual binding keeps the same type in gvGift, so code
     * moved between the two classes must switch to the other field name.
     */
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView userCardView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    /**
     * ivAvatar is a Fresco SimpleDraweeView, whose image is normally given as a URI through
     * setImageURI rather than as a bitmap.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * lavAvatarFrame is a LottieAnimationView; it shows nothing until an animation is set, and
     * plays only when started or set to autoplay.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView certificationView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSetIntroduction;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * miTitle and vpContent are not linked here; attaching the MagicIndicator to the ViewPager2's
     * page changes is left to calling code.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTitle;
    @NonNull
    public final com.tortera.aismapp.view.MeInfoView userTagView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertificationDetails;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEditProfile;
    /**
     * Fans, follow, friend and visitor each have a separate Label and Count text view, so setting
     * a count leaves its label untouched.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFansLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFansCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    /**
     * tvPopularityCount is a GradientTextView, the only count field not typed AppCompatTextView,
     * and no label field is paired with it.
     */
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvPopularityCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPerfectionScore;
    /**
     * The label for tvSubscribeCount, tvSubscribeLabel, is declared last after vpContent, but the
     * constructor takes it right after this count.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUpload;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorCount;
    /**
     * These six fields are plain android.view.View, so only base View methods such as visibility,
     * background and click listeners are available without a cast.
     */
    @NonNull
    public final android.view.View viewFans;
    @NonNull
    public final android.view.View viewFollow;
    @NonNull
    public final android.view.View viewFriend;
    @NonNull
    public final android.view.View viewPopularity;
    @NonNull
    public final android.view.View viewSubscribe;
    @NonNull
    public final android.view.View viewVisitor;
    /**
     * vpContent shows no pages until an adapter is set on it, which this class never does.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeLabel;
    /**
     * Arguments bind by position, and this parameter order differs from field order: tvEditProfile
     * comes before tvCertificationDetails, tvSubscribeLabel follows tvSubscribeCount, and tvSwitch
     * is last. Swapping two neighbouring parameters of the same type still compiles but puts views
     * in the wrong fields, so callers must match this list exactly.
     */
    public FragmentMePrefileRealBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.BdsmInfoView clBdsm
        , androidx.constraintlayout.widget.ConstraintLayout clDynamicPush
        , androidx.constraintlayout.widget.ConstraintLayout clUpload
        , androidx.constraintlayout.widget.ConstraintLayout clUploadPhotoAlbum
        , com.tortera.aismapp.view.GiftWallView userCardView
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView lavAvatarFrame
        , com.tortera.aismapp.view.CertificationInfoView certificationView
        , com.tortera.aismapp.view.OfficialsView officialView
        , androidx.appcompat.widget.AppCompatImageView ivSetIntroduction
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , net.lucode.hackware.magicindicator.MagicIndicator miTitle
        , com.tortera.aismapp.view.MeInfoView userTagView
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvEditProfile
        , androidx.appcompat.widget.AppCompatTextView tvCertificationDetails
        , androidx.appcompat.widget.AppCompatTextView tvFansLabel
        , androidx.appcompat.widget.AppCompatTextView tvFansCount
        , androidx.appcompat.widget.AppCompatTextView tvFollowLabel
        , androidx.appcompat.widget.AppCompatTextView tvFollowCount
        , androidx.appcompat.widget.AppCompatTextView tvFriendLabel
        , androidx.appcompat.widget.AppCompatTextView tvFriendCount
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvPopularityCount
        , androidx.appcompat.widget.AppCompatTextView tvIntroduction
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvOnSwitch
        , androidx.appcompat.widget.AppCompatTextView tvPerfectionScore
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeCount
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeLabel
        , androidx.appcompat.widget.AppCompatTextView tvUpload
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView tvVisitorLabel
        , androidx.appcompat.widget.AppCompatTextView tvVisitorCount
        , android.view.View viewFans
        , android.view.View viewFollow
        , android.view.View viewFriend
        , android.view.View viewPopularity
        , android.view.View viewSubscribe
        , android.view.View viewVisitor
        , androidx.viewpager2.widget.ViewPager2 vpContent
        , androidx.appcompat.widget.AppCompatTextView tvSwitch
    ) {
        // The third argument 0 is the local observable field count, so this binding tracks no
        // observables and registers no change listeners.
        super(_bindingComponent, _root, 0);
        // Each field is assigned exactly once, here; final stops later reassignment, though the
        // views themselves stay mutable.
        this.clBdsm = clBdsm;
        this.clDynamicPush = clDynamicPush;
        this.clUpload = clUpload;
        this.clUploadPhotoAlbum = clUploadPhotoAlbum;
        this.userCardView = userCardView;
        this.appBarLayout = appBarLayout;
        this.ivAvatar = ivAvatar;
        this.lavAvatarFrame = lavAvatarFrame;
        this.certificationView = certificationView;
        this.officialView = officialView;
        this.ivSetIntroduction = ivSetIntroduction;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.miTitle = miTitle;
        this.userTagView = userTagView;
        this.tvBdsm = tvBdsm;
        this.tvCertificationDetails = tvCertificationDetails;
        this.tvEditProfile = tvEditProfile;
        this.tvFansLabel = tvFansLabel;
        this.tvFansCount = tvFansCount;
        this.tvFollowLabel = tvFollowLabel;
        this.tvFollowCount = tvFollowCount;
        this.tvFriendLabel = tvFriendLabel;
        this.tvFriendCount = tvFriendCount;
        this.tvGender = tvGender;
        this.tvPopularityCount = tvPopularityCount;
        this.tvIntroduction = tvIntroduction;
        this.tvNickname = tvNickname;
        this.tvOnSwitch = tvOnSwitch;
        this.tvPerfectionScore = tvPerfectionScore;
        this.tvSubscribeCount = tvSubscribeCount;
        // tvSwitch arrives as the last constructor parameter but is stored here in field order;
        // each assignment uses the matching name, so the order of these lines has no effect.
        this.tvSwitch = tvSwitch;
        this.tvUpload = tvUpload;
        this.tvUserCode = tvUserCode;
        this.tvVisitorLabel = tvVisitorLabel;
        this.tvVisitorCount = tvVisitorCount;
        this.viewFans = viewFans;
        this.viewFollow = viewFollow;
        this.viewFriend = viewFriend;
        this.viewPopularity = viewPopularity;
        this.viewSubscribe = viewSubscribe;
        this.viewVisitor = viewVisitor;
        this.vpContent = vpContent;
        this.tvSubscribeLabel = tvSubscribeLabel;
    }
}
