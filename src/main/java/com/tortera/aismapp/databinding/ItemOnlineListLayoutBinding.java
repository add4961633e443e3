/*
 * Gives typed, final access to the views of an online-user list row. The row has a root
 * ConstraintLayout, an avatar, four custom views from com.tortera.aismapp.view and six text views,
 * among them tvCity and tvTime. It has no read-marker image, so code written against the notice
 * bindings' ivRead cannot target this row. The constructor simply hands each view to its field
 * after initialising ViewDataBinding. Because the class is abstract, a subclass must supply
 * ViewDataBinding's remaining binding methods.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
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
    public final androidx.appcompat.widget.AppCompatTextView tvCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    /**
     * tvOnline is a text view here, whereas ItemSearchUserLayoutBinding shows its online state
     * through the plain View vItemOnline.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * Six AppCompatTextView parameters follow one another, so the only guard against binding
     * tvCity, tvName or tvTime to the wrong view is the caller keeping this exact order.
     */
    public ItemOnlineListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvCity
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        // Passing 0 means the binding observes no data fields and sets up no listeners, so the
        // views change only when code writes to them.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvCity = tvCity;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvOnline = tvOnline;
        this.tvTime = tvTime;
    }
}
