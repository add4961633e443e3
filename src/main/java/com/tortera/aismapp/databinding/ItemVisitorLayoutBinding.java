package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vOnline;
    @NonNull
    public final android.view.View m;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorDay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView k;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView l;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout a;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView c;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView d;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.VipView e;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView f;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    public ItemVisitorLayoutBinding(View _root
        , android.view.View vOnline
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvVisitorDay
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.vOnline = vOnline;
        this.m = vOnline;
        this.tvBdsm = tvBdsm;
        this.g = tvBdsm;
        this.tvCity = tvCity;
        this.h = tvCity;
        this.tvGender = tvGender;
        this.i = tvGender;
        this.tvNickname = tvNickname;
        this.j = tvNickname;
        this.tvVisitorDay = tvVisitorDay;
        this.k = tvVisitorDay;
        this.tvTime = tvTime;
        this.l = tvTime;
        this.rootLayout = rootLayout;
        this.a = rootLayout;
        this.ivCertification = ivCertification;
        this.c = ivCertification;
        this.ivOfficials = ivOfficials;
        this.d = ivOfficials;
        this.ivVip = ivVip;
        this.e = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.f = ivWealthLevel;
        this.ivAvatar = ivAvatar;
        this.b = ivAvatar;
    }
}
