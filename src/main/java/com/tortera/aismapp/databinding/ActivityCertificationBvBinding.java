/*
 * Keeps final handles to ten views of a form layout: four editable text fields, two image views, a
 * SimpleDraweeView photo, a divider, a LinearLayout and a title text view. The constructor stores
 * each argument once in the field of the same position.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationBvBinding extends ViewDataBinding {

    /**
     * The four AppCompatEditText parameters share a type, so a caller passing them out of order
     * compiles and binds input fields to the wrong names.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContact;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etRealName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etFollowerCn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPlatform;
    /**
     * ivBlack and ivHintBg are plain AppCompatImageView, unlike ivPhoto, which is a
     * SimpleDraweeView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHintBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivPhoto;
    @NonNull
    public final android.view.View line;
    /**
     * lyInfo is a LinearLayout, the only container field here.
     */
    @NonNull
    public final android.widget.LinearLayout lyInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public ActivityCertificationBvBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etContact
        , androidx.appcompat.widget.AppCompatEditText etRealName
        , androidx.appcompat.widget.AppCompatEditText etFollowerCn
        , androidx.appcompat.widget.AppCompatEditText etPlatform
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , androidx.appcompat.widget.AppCompatImageView ivHintBg
        , com.facebook.drawee.view.SimpleDraweeView ivPhoto
        , android.view.View line
        , android.widget.LinearLayout lyInfo
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Zero observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.etContact = etContact;
        this.etRealName = etRealName;
        this.etFollowerCn = etFollowerCn;
        this.etPlatform = etPlatform;
        this.ivBlack = ivBlack;
        this.ivHintBg = ivHintBg;
        this.ivPhoto = ivPhoto;
        this.line = line;
        this.lyInfo = lyInfo;
        this.tvTitle = tvTitle;
    }
}
