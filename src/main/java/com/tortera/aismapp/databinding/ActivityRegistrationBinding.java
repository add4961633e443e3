/*
 * Collects final references to eleven views of one layout: two ConstraintLayout groups, two edit
 * texts, a SimpleDraweeView image, two image views and four text views. A subclass passes them all
 * to the constructor; the root view goes to ViewDataBinding first, which keeps it as the value
 * getRoot returns. The fields cannot be reassigned, so every view is fixed for the life of the
 * binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clAvatar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etInvitationCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivUploadAvatarHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAvatarNotUpload;
    /**
     * The field is named birthdayText rather than with the tv prefix its neighbours use, and
     * callers must use that name.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView birthdayText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStar;
    /**
     * Type checks catch little here: there are two ConstraintLayouts, two AppCompatEditTexts, two
     * AppCompatImageViews and four AppCompatTextViews. Swapping two arguments of the same type
     * compiles but binds each field to the other view, so the order must match this list exactly.
     */
    public ActivityRegistrationBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clAvatar
        , androidx.constraintlayout.widget.ConstraintLayout clInfo
        , androidx.appcompat.widget.AppCompatEditText etInvitationCode
        , androidx.appcompat.widget.AppCompatEditText etName
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivGender
        , androidx.appcompat.widget.AppCompatImageView ivUploadAvatarHint
        , androidx.appcompat.widget.AppCompatTextView tvAvatarNotUpload
        , androidx.appcompat.widget.AppCompatTextView birthdayText
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvStar
    ) {
        // The 0 says no observable local fields are tracked, so nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.clAvatar = clAvatar;
        this.clInfo = clInfo;
        this.etInvitationCode = etInvitationCode;
        this.etName = etName;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.ivUploadAvatarHint = ivUploadAvatarHint;
        this.tvAvatarNotUpload = tvAvatarNotUpload;
        this.birthdayText = birthdayText;
        this.tvGender = tvGender;
        this.tvStar = tvStar;
    }
}
