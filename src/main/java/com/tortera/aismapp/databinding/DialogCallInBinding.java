/*
 * Exposes the views of the call-in dialog as final fields, filled once by the constructor after
 * ViewDataBinding has received the root view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallInBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnRefuse;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnAccept;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCallType;
    /**
     * This is a Fresco SimpleDraweeView, so its picture is set through Fresco's drawee API, for
     * example setImageURI, rather than as a plain drawable.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCallType;
    /**
     * The order of the seven view arguments is the only thing linking them to their fields. The
     * three ConstraintLayouts share a type, and so do the two AppCompatTextViews, so a swap inside
     * either group still compiles.
     */
    public DialogCallInBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout btnRefuse
        , androidx.constraintlayout.widget.ConstraintLayout btnAccept
        , androidx.constraintlayout.widget.ConstraintLayout btnClose
        , androidx.appcompat.widget.AppCompatImageView ivCallType
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvCallType
    ) {
        super(_bindingComponent, _root, 0);
        this.btnRefuse = btnRefuse;
        this.btnAccept = btnAccept;
        this.btnClose = btnClose;
        this.ivCallType = ivCallType;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvCallType = tvCallType;
    }
}
