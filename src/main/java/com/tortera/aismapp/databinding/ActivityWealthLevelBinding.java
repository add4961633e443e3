/*
 * Holds final references to nine views of one layout: two SimpleDraweeViews, an image view, a
 * WealthLevelView, a plain View named line and four text views. A subclass passes them in through
 * the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWealthLevelBinding extends ViewDataBinding {

    /**
     * ivAvatar and ivLevel share the SimpleDraweeView type, with ivBack between them in the
     * parameter list.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivLevel;
    /**
     * Although the name starts with iv, the type is WealthLevelView.
     */
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthValue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    /**
     * The four AppCompatTextView parameters must come as tipsView, tvWealthValue, tvGender,
     * tvNickname. Swapping ivAvatar and ivLevel, or any two of the text views, still compiles but
     * binds fields to the wrong views.
     */
    public ActivityWealthLevelBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , com.facebook.drawee.view.SimpleDraweeView ivLevel
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tipsView
        , androidx.appcompat.widget.AppCompatTextView tvWealthValue
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
    ) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivLevel = ivLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.tipsView = tipsView;
        this.tvWealthValue = tvWealthValue;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
    }
}
