/*
 * Holds typed references to twelve views of a list-item layout: a ConstraintLayout, a Fresco image
 * view, four of the app's own view classes and six text views. The constructor forwards the root
 * to ViewDataBinding before setting each field, and because the class is abstract, only a subclass
 * can supply the views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFriendsListLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    /**
     * The OfficialsView and VipView fields here are named officialsView and vipLevel, and the
     * nickname text view below is nameTv, so callers must use these names rather than the
     * ivOfficials, ivVip or tvNickname names used by other bindings.
     */
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipLevel;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nameTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * Six AppCompatTextView arguments follow one another, tvBdsm to tvTime; passing tvDelete where
     * tvGender belongs still compiles but wires each field to the wrong view.
     */
    public ItemFriendsListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView officialsView
        , com.tortera.aismapp.view.VipView vipLevel
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvDelete
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView nameTv
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        // Runs before any field is assigned, as Java requires; the 0 tells ViewDataBinding there
        // are no observed fields.
        super(_bindingComponent, _root, 0);
        // Final fields set once here keep the same view references for as long as the binding
        // lives.
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.officialsView = officialsView;
        this.vipLevel = vipLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvDelete = tvDelete;
        this.tvGender = tvGender;
        this.nameTv = nameTv;
        this.tvOnline = tvOnline;
        this.tvTime = tvTime;
    }
}
