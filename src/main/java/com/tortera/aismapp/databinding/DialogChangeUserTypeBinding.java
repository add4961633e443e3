/*
 * Keeps a background image and five controls of the user type dialog in final fields that the
 * constructor fills once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogChangeUserTypeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    /**
     * Declared as an image view, so it accepts image and click calls but not text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    /**
     * The four AppCompatTextView arguments from tvDesc to tvConfirm are bound by position, and so
     * are the two leading image views.
     */
    public DialogChangeUserTypeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBackground
        , androidx.appcompat.widget.AppCompatImageView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
    ) {
        // The 0 marks that no observable local fields exist.
        super(_bindingComponent, _root, 0);
        this.ivBackground = ivBackground;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
        this.tvConfirm = tvConfirm;
    }
}
