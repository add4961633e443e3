/*
 * Holds the views of a report notice row. It has two SimpleDraweeView images and a VipView, but no
 * certification, officials or wealth-level views. The constructor passes the binding component and
 * root to ViewDataBinding and then fills each final field from its argument. The class stays
 * abstract until a subclass implements ViewDataBinding's binding methods.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeReportLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRead;
    /**
     * Takes the avatar role under a different name from ivAvatar in the other notice bindings, so
     * helpers keyed to ivAvatar do not apply.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivReportAvatar;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * ivImg and ivReportAvatar are both SimpleDraweeView, and four parameters are
     * AppCompatTextView, so a mix-up in argument order compiles cleanly but binds views to the
     * wrong fields.
     */
    public ItemNoticeReportLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivRead
        , com.facebook.drawee.view.SimpleDraweeView ivReportAvatar
        , com.tortera.aismapp.view.VipView ivVip
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        // The third argument, 0, declares no observable local fields, so no automatic rebinding is
        // wired up for this row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivImg = ivImg;
        this.ivRead = ivRead;
        this.ivReportAvatar = ivReportAvatar;
        this.ivVip = ivVip;
        this.tvContent = tvContent;
        this.tvGender = tvGender;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
