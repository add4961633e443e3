/*
 * Gives typed access to the views of a gift notice row. The row has a root ConstraintLayout, an
 * avatar and a second image, four custom views from com.tortera.aismapp.view, a read-marker image
 * and five text views. Each view is handed to the constructor once and kept in a final field, so
 * the binding cannot later point at a different view. This binding names two of its custom views
 * officialsView and vipView, and its name text tvNickname. Code that fills ItemNoticeLayoutBinding
 * through ivOfficials, ivVip and tvName cannot be reused here unchanged.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeGiftLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImage;
    /**
     * Named officialsView rather than ivOfficials; any shared helper that takes the binding must
     * pass this field explicitly.
     */
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRead;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    /**
     * Arguments are positional: ivAvatar and ivImage share one type, and so do the five text
     * views, so the caller's order alone decides which view lands in which field.
     */
    public ItemNoticeGiftLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.facebook.drawee.view.SimpleDraweeView ivImage
        , com.tortera.aismapp.view.OfficialsView officialsView
        , androidx.appcompat.widget.AppCompatImageView ivRead
        , com.tortera.aismapp.view.VipView vipView
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvOnline
    ) {
        // Passing 0 as the local field count tells ViewDataBinding that this binding has no
        // observed fields, so it registers no change listeners on data objects.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        // ivImage is the second SimpleDraweeView; the constructor stores it without any check, so
        // a null argument would break the @NonNull promise on this field.
        this.ivImage = ivImage;
        this.officialsView = officialsView;
        this.ivRead = ivRead;
        this.vipView = vipView;
        this.ivWealthLevel = ivWealthLevel;
        this.tvBdsm = tvBdsm;
        this.tvContent = tvContent;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvOnline = tvOnline;
    }
}
