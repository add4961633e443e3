/*
 * Holds typed references to the twelve views of a list-item layout: a ConstraintLayout, a Fresco
 * image view, four of the app's own view classes and six text views. The constructor passes the
 * root to ViewDataBinding and then assigns every field once; being abstract, the class is only
 * built through a subclass, which decides which views are passed in.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFanListLayoutBinding extends ViewDataBinding {

    /**
     * rootLayout is a field separate from the root given to the superclass, and getRoot() returns
     * that superclass root, not this field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * These four fields use the app's own view classes, so what they display depends on those
     * classes; this binding only stores them.
     */
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    /**
     * tvBdsm through tvMsg are six AppCompatTextView arguments in a row, so swapping, for example,
     * tvFollow and tvGender compiles and silently binds each field to the other's view.
     */
    public ItemFanListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvMsg
    ) {
        // Java requires this call first, so every field below is still unset while the
        // ViewDataBinding constructor runs; the 0 means no observed fields are tracked.
        super(_bindingComponent, _root, 0);
        // Each field is final and assigned exactly once here, so the references cannot change for
        // the life of the binding.
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvFollow = tvFollow;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
        this.tvMsg = tvMsg;
    }
}
