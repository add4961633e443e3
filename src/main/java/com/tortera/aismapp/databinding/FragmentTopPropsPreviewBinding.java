/*
 * Holds references to a preview layout's views, grouped as constraint containers, image-like views
 * and text views. Apart from the three cl containers, which come first, the fields are in
 * alphabetical order, and the constructor parameters follow that same order. Many attributes
 * appear twice, once plain and once with Item or Card in the name. Code that shows one value may
 * therefore need to set both views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTopPropsPreviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCardInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHeadInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNameInfo;
    /**
     * SimpleDraweeView is a Fresco view that loads its picture from a URI set on it. The binding
     * itself loads nothing.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * Despite the iv prefix, this is a LottieAnimationView, so it takes an animation through the
     * Lottie API rather than an image.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivAvatarFrame;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCardAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivCardInfo;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivChatBubble;
    /**
     * ivItemVip, ivOfficials and both WealthLevelView fields are the app's own view classes, not
     * image views. They are configured through whatever methods those classes offer.
     */
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    /**
     * ivWealthCardLevel and ivWealthLevel have the same type. One set of level data may therefore
     * be applied to each, and mixing them up compiles without error.
     */
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthCardLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAddress;
    /**
     * tvBdsm, tvCity and tvGender each have an Item-named twin (tvItemBdsm, tvItemCity,
     * tvItemGender). Updating one attribute usually means deciding which of the pair, or both, to
     * set.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDescribe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    /**
     * Parameters follow the field order. Inserting a view means placing it at the same
     * alphabetical position in the fields, the parameters and the assignments, or values shift
     * into neighbouring fields of the same type.
     */
    public FragmentTopPropsPreviewBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clCardInfo
        , androidx.constraintlayout.widget.ConstraintLayout clHeadInfo
        , androidx.constraintlayout.widget.ConstraintLayout clNameInfo
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.airbnb.lottie.LottieAnimationView ivAvatarFrame
        , com.facebook.drawee.view.SimpleDraweeView ivCardAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivCardInfo
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.facebook.drawee.view.SimpleDraweeView ivChatBubble
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.WealthLevelView ivWealthCardLevel
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvAddress
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvDescribe
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvSign
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
    ) {
        // Local field count 0: no observable variables, so no change listeners.
        super(_bindingComponent, _root, 0);
        this.clCardInfo = clCardInfo;
        this.clHeadInfo = clHeadInfo;
        this.clNameInfo = clNameInfo;
        this.ivAvatar = ivAvatar;
        this.ivAvatarFrame = ivAvatarFrame;
        this.ivCardAvatar = ivCardAvatar;
        this.ivCardInfo = ivCardInfo;
        this.ivCertification = ivCertification;
        this.ivChatBubble = ivChatBubble;
        this.ivItemVip = ivItemVip;
        this.ivOfficials = ivOfficials;
        this.ivWealthCardLevel = ivWealthCardLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.tvAddress = tvAddress;
        this.tvBdsm = tvBdsm;
        this.tvCity = tvCity;
        this.tvDescribe = tvDescribe;
        this.tvGender = tvGender;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.tvName = tvName;
        this.tvSign = tvSign;
        this.tvUserCode = tvUserCode;
    }
}
