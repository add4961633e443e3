/*
 * Holds final references to the views of one inflated layout: a Fresco SimpleDraweeView, a
 * ShadowLayout container and four AppCompat text views. The constructor receives every view
 * already resolved and stores it once, so callers reach the views as fields instead of looking
 * them up by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTopMessageLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMessage;
    public DialogTopMessageLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.lihang.ShadowLayout shadowLayout
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvMessage
    ) {
        // The 0 is the number of observable fields ViewDataBinding tracks for this binding, so no
        // data change here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.ivAvatar = ivAvatar;
        this.shadowLayout = shadowLayout;
        this.tvBdsm = tvBdsm;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvMessage = tvMessage;
    }
}
