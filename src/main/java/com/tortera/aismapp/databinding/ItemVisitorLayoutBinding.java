/*
 * Holds direct references to the views of one visitor item layout so callers can fill them without
 * searching the hierarchy again. The abstract class extends ViewDataBinding, so a concrete
 * subclass supplies the binding work while this class only stores sixteen final view fields taken
 * from its constructor. Three pairs of fields point at the same view object, so text set through
 * either name of a pair lands on one widget.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVisitorLayoutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View vOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    /**
     * Not a separate view: the constructor sets it to the same object as tvNickname, so a change
     * made through either field shows on one widget.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorDay;
    /**
     * Shares the tvVisitorDay view; the constructor passes that one argument into both fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * Same object as tvTime, since no constructor parameter exists for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * Takes the root first and the binding component last, unlike the other ViewDataBinding
     * classes here, so callers must keep this order; tvName, tvVisitorDesc and tvVisitorTime have
     * no parameter and are filled from the nickname, day and time views.
     */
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
        // The 0 is ViewDataBinding's local field count, so this binding tracks no observable data
        // fields and registers no change listeners for them.
        super(_bindingComponent, _root, 0);
        this.vOnline = vOnline;
        this.tvBdsm = tvBdsm;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvName = tvNickname;
        this.tvVisitorDay = tvVisitorDay;
        this.tvVisitorDesc = tvVisitorDay;
        this.tvTime = tvTime;
        this.tvVisitorTime = tvTime;
        this.rootLayout = rootLayout;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.ivAvatar = ivAvatar;
    }
}
