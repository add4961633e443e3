/*
 * Gives typed, final access to fifteen views of one inflated layout: a Fresco avatar, four views
 * of custom types from com.tortera.aismapp.view, a LinearLayout and nine text views. The
 * constructor is the only place these fields are set. The class stays abstract, leaving the rest
 * of ViewDataBinding's binding work to a subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTopRecommendUserBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * CertificationView, OfficialsView, VipView and WealthLevelView are app classes; this binding
     * only stores them and sets none of their state.
     */
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    /**
     * Typed as a LinearLayout in spite of its tv prefix, so it has no setText, and code that
     * treats it as a text view will not compile.
     */
    @NonNull
    public final android.widget.LinearLayout tvAccost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvIntroduction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWeight;
    /**
     * Nine parameters share the AppCompatTextView type, so arguments passed in the wrong order
     * still compile and bind, say, the city view to tvHeight. The order has to match the parameter
     * list exactly.
     */
    public DialogTopRecommendUserBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.widget.LinearLayout tvAccost
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvHeight
        , androidx.appcompat.widget.AppCompatTextView tvIntroduction
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvNoHint
        , androidx.appcompat.widget.AppCompatTextView tvWeight
    ) {
        // Stores the root view and binding component in the superclass; the third argument of 0
        // means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.tvAccost = tvAccost;
        this.tvBdsm = tvBdsm;
        this.tvCancel = tvCancel;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvIntroduction = tvIntroduction;
        this.tvNickname = tvNickname;
        this.tvNoHint = tvNoHint;
        this.tvWeight = tvWeight;
    }
}
