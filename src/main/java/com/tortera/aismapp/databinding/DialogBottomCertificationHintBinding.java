/*
 * Gives dialog code final references to five views: an image view and four text views. A subclass
 * supplies them through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomCertificationHintBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBody;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The four AppCompatTextView parameters must come as btnCancel, btnConfirm, tvBody, tvTitle.
     * The btn fields are text views too, so swapping any two of them compiles but binds each field
     * to the other view.
     */
    public DialogBottomCertificationHintBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBackground
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , androidx.appcompat.widget.AppCompatTextView btnConfirm
        , androidx.appcompat.widget.AppCompatTextView tvBody
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The 0 means ViewDataBinding tracks no local fields here.
        super(_bindingComponent, _root, 0);
        this.ivBackground = ivBackground;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvBody = tvBody;
        this.tvTitle = tvTitle;
    }
}
