/*
 * Holds the views of a subscriber list row in final fields. These are a ConstraintLayout named
 * clUser, an avatar, four custom views from com.tortera.aismapp.view, and texts for bdsm, gender
 * and nickname. The constructor forwards to ViewDataBinding with no observed fields, then assigns
 * each view once. The class is abstract and must be subclassed before use.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSubscribersListLayoutBinding extends ViewDataBinding {

    /**
     * Named clUser where other row bindings say rootLayout, so shared code that reads rootLayout
     * will not compile against this binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clUser;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    /**
     * The three text views share a type and are matched to fields only by position, so callers
     * must keep the tvBdsm, tvGender, tvNickname order.
     */
    public ItemSubscribersListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clUser
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
    ) {
        // A local field count of 0 means no data observation, so updates to these views happen
        // only through direct calls.
        super(_bindingComponent, _root, 0);
        this.clUser = clUser;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivOfficials = ivOfficials;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
    }
}
