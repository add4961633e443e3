/*
 * Exposes fourteen views of one layout as public final fields, set once by a subclass through the
 * constructor: image views, text views, plain Views, a LinearLayout, a ConstraintLayout and a
 * Banner. No observable variables are registered, so calling code sets every value shown.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDiscountVip;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarBg;
    /**
     * flSetting is an AppCompatImageView and holds no child views.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView flSetting;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout lyTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatusTime;
    /**
     * llTopVip, ivOnline and ivMessage are all AppCompatTextViews, so they take text and compound
     * drawables, not image-view calls.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView llTopVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView ivMessage;
    @NonNull
    public final android.view.View vTitleColor;
    /**
     * vpPics is a com.youth.banner.Banner; its pages come from an adapter or data set by calling
     * code, as this class sets none.
     */
    @NonNull
    public final com.youth.banner.Banner vpPics;
    @NonNull
    public final android.view.View headerCover;
    /**
     * Parameters match field order one for one, so the arguments line up with the declarations
     * above.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clDiscountVip
        , com.facebook.drawee.view.SimpleDraweeView ivAvatarBg
        , androidx.appcompat.widget.AppCompatImageView flSetting
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , android.view.View line
        , android.widget.LinearLayout lyTitle
        , androidx.appcompat.widget.AppCompatTextView tvStatusTime
        , androidx.appcompat.widget.AppCompatTextView llTopVip
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView ivOnline
        , androidx.appcompat.widget.AppCompatTextView ivMessage
        , android.view.View vTitleColor
        , com.youth.banner.Banner vpPics
        , android.view.View headerCover
    ) {
        // A count of 0 observable fields means this binding registers no change listeners.
        super(_bindingComponent, _root, 0);
        this.clDiscountVip = clDiscountVip;
        this.ivAvatarBg = ivAvatarBg;
        this.flSetting = flSetting;
        this.ivMore = ivMore;
        this.line = line;
        this.lyTitle = lyTitle;
        this.tvStatusTime = tvStatusTime;
        this.llTopVip = llTopVip;
        this.tvTitle = tvTitle;
        this.ivOnline = ivOnline;
        this.ivMessage = ivMessage;
        this.vTitleColor = vTitleColor;
        this.vpPics = vpPics;
        this.headerCover = headerCover;
    }
}
