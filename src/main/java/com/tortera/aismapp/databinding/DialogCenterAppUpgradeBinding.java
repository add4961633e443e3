/*
 * Bundles the eight views of an upgrade dialog, including a progress bar and a downloading label,
 * into fields that are assigned once and never changed afterwards.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterAppUpgradeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    /**
     * Typed only as View, so it offers View-level calls such as visibility or background, but no
     * text or image setters without a cast.
     */
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDownloading;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Five AppCompatTextView parameters run back to back from tvCancel to tvTitle, so only their
     * position keeps each one bound to the matching field.
     */
    public DialogCenterAppUpgradeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , android.view.View line
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvDownloading
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Passing 0 registers no observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.ivBlack = ivBlack;
        this.line = line;
        this.progressBar = progressBar;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvDownloading = tvDownloading;
        this.tvTitle = tvTitle;
    }
}
