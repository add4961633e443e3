/*
 * Keeps final references to an image view and five text views of one inflated layout, filled once
 * by the constructor so callers can update them without id lookups.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWrongAnswerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Five parameters are AppCompatTextView, so passing tvConfirm where tvCancel is expected
     * compiles and binds each name to the other view.
     */
    public DialogWrongAnswerBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivResult
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The 0 passed up means ViewDataBinding watches no observable fields for this layout.
        super(_bindingComponent, _root, 0);
        this.ivResult = ivResult;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvHint = tvHint;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
