/*
 * Gives typed access to 39 views of one layout: avatar images, a Lottie frame, name and count text
 * views, four PhotoStyleView slots, a gift wall view and an AppBarLayout. A caller constructs it
 * once, passing the binding component, the root and the views in declaration order.
 * ViewDataBinding receives the first two and the constructor stores the rest in final fields.
 * FragmentPrefileVirtualBinding declares many of the same field names, but the two classes share
 * only ViewDataBinding as a parent, so code that fills both must address each one separately.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPrefileRealBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    /**
     * clPhoto and pv1 to pv4 give exactly four fixed PhotoStyleView fields.
     * FragmentPrefileVirtualBinding has a RecyclerView in their place and no clPhoto, so photo
     * code written against one class does not carry over to the other.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPhoto;
    @NonNull
    public final com.tortera.aismapp.view.GiftWallView gvGift;
    /**
     * hcnAppBar is a Material AppBarLayout, so scroll offset listeners and setExpanded are reached
     * through this field. The virtual binding has no such field.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout hcnAppBar;
    /**
     * ivAvatar is a Fresco SimpleDraweeView that is fed by URI or controller. ivAvatarFrame below
     * is a Lottie animation view despite its iv prefix.
     */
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
    /**
     * The matching text view in FragmentPrefileVirtualBinding is named tvPhotoAll, so shared code
     * cannot refer to both by one field name.
     */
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
    /**
     * tvNoOnline and tvOnline are separate fields that this class does not tie together, so the
     * caller sets each one itself.
     */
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
    /**
     * vFan through viewSubscribe are six plain View fields, reachable without a cast only through
     * View methods such as setOnClickListener.
     */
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
    /**
     * The constructor takes 41 parameters: the binding component, the root, then the 39 views in
     * field order. Sixteen of them are AppCompatTextView, so swapping tvFanNum and tvFollowNum at
     * a call site compiles and shows each count in the other's place.
     */
    public FragmentPrefileRealBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.BdsmInfoView clBdsm
        , androidx.constraintlayout.widget.ConstraintLayout clPhoto
        , com.tortera.aismapp.view.GiftWallView gvGift
        , com.google.android.material.appbar.AppBarLayout hcnAppBar
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView ivAvatarFrame
        , com.tortera.aismapp.view.CertificationInfoView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , androidx.appcompat.widget.AppCompatImageView ivSetIntroduction
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.tortera.aismapp.view.MeInfoView mvInfo
        , com.tortera.aismapp.view.PhotoStyleView pv1
        , com.tortera.aismapp.view.PhotoStyleView pv2
        , com.tortera.aismapp.view.PhotoStyleView pv3
        , com.tortera.aismapp.view.PhotoStyleView pv4
        , androidx.appcompat.widget.AppCompatTextView tvAllPhoto
        , androidx.appcompat.widget.AppCompatTextView tvCertificationTitle
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvDynamic
        , androidx.appcompat.widget.AppCompatTextView tvEdit
        , androidx.appcompat.widget.AppCompatTextView tvFanNum
        , androidx.appcompat.widget.AppCompatTextView tvFollowNum
        , androidx.appcompat.widget.AppCompatTextView tvFriendsNum
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , com.tortera.aismapp.view.textview.GradientTextView tvHot
        , androidx.appcompat.widget.AppCompatTextView tvIntroduction
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvNoOnline
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeNum
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView tvVisitorNum
        , android.view.View vFan
        , android.view.View vFollow
        , android.view.View vFriends
        , android.view.View vHot
        , android.view.View vVisitor
        , android.view.View viewSubscribe
    ) {
        // The 0 means ViewDataBinding tracks no observable fields for this binding, and _root is
        // returned by getRoot().
        super(_bindingComponent, _root, 0);
        this.clBdsm = clBdsm;
        this.clPhoto = clPhoto;
        this.gvGift = gvGift;
        this.hcnAppBar = hcnAppBar;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivSetIntroduction = ivSetIntroduction;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.mvInfo = mvInfo;
        this.pv1 = pv1;
        this.pv2 = pv2;
        this.pv3 = pv3;
        this.pv4 = pv4;
        this.tvAllPhoto = tvAllPhoto;
        this.tvCertificationTitle = tvCertificationTitle;
        this.tvCity = tvCity;
        this.tvDynamic = tvDynamic;
        this.tvEdit = tvEdit;
        this.tvFanNum = tvFanNum;
        this.tvFollowNum = tvFollowNum;
        this.tvFriendsNum = tvFriendsNum;
        this.tvGender = tvGender;
        this.tvHot = tvHot;
        this.tvIntroduction = tvIntroduction;
        this.tvName = tvName;
        this.tvNoOnline = tvNoOnline;
        this.tvOnline = tvOnline;
        this.tvSubscribeNum = tvSubscribeNum;
        this.tvUserCode = tvUserCode;
        this.tvVisitorNum = tvVisitorNum;
        this.vFan = vFan;
        this.vFollow = vFollow;
        this.vFriends = vFriends;
        this.vHot = vHot;
        this.vVisitor = vVisitor;
        this.viewSubscribe = viewSubscribe;
    }
}
