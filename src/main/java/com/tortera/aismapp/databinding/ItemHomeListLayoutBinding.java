package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivItemBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView avatarAnim;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView c;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView d;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivItemVip;
    @NonNull
    public final com.tortera.aismapp.view.VipView e;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView f;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView g;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnLineState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemWeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final android.view.View q;
    @NonNull
    public final android.view.View vItemOnline;
    @NonNull
    public final android.view.View r;
    public ItemHomeListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivItemBg
        , com.airbnb.lottie.LottieAnimationView avatarAnim
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.VipView ivItemVip
        , com.tortera.aismapp.view.OfficialsView officialView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.recyclerview.widget.RecyclerView rlPhoto
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemHeight
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemSign
        , androidx.appcompat.widget.AppCompatTextView tvOnLineState
        , androidx.appcompat.widget.AppCompatTextView tvItemWeight
        , android.view.View vBg
        , android.view.View vItemOnline
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.a = rootLayout;
        this.ivItemBg = ivItemBg;
        this.b = ivItemBg;
        this.avatarAnim = avatarAnim;
        this.c = avatarAnim;
        this.ivCertification = ivCertification;
        this.d = ivCertification;
        this.ivItemVip = ivItemVip;
        this.e = ivItemVip;
        this.officialView = officialView;
        this.f = officialView;
        this.ivWealthLevel = ivWealthLevel;
        this.g = ivWealthLevel;
        this.rlPhoto = rlPhoto;
        this.h = rlPhoto;
        this.tvItemBdsm = tvItemBdsm;
        this.i = tvItemBdsm;
        this.tvItemCity = tvItemCity;
        this.j = tvItemCity;
        this.tvItemGender = tvItemGender;
        this.k = tvItemGender;
        this.tvItemHeight = tvItemHeight;
        this.l = tvItemHeight;
        this.tvItemName = tvItemName;
        this.m = tvItemName;
        this.tvItemSign = tvItemSign;
        this.n = tvItemSign;
        this.tvOnLineState = tvOnLineState;
        this.o = tvOnLineState;
        this.tvItemWeight = tvItemWeight;
        this.p = tvItemWeight;
        this.vBg = vBg;
        this.q = vBg;
        this.vItemOnline = vItemOnline;
        this.r = vItemOnline;
    }
}
