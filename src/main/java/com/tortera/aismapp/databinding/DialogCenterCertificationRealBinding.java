/*
 * Keeps one icon and five text views of the certification dialog as final fields, each captured
 * once when the binding is built on its root view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterCertificationRealBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * After the single image view, five AppCompatTextView arguments follow in a row. Their
     * position, not their type, decides which field each one lands in.
     */
    public DialogCenterCertificationRealBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivIcon
        , androidx.appcompat.widget.AppCompatTextView btnCancel
        , androidx.appcompat.widget.AppCompatTextView btnConfirm
        , androidx.appcompat.widget.AppCompatTextView tvDesc
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // No observable local fields are declared, hence the 0 count.
        super(_bindingComponent, _root, 0);
        this.ivIcon = ivIcon;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.tvDesc = tvDesc;
        this.tvHint = tvHint;
        this.tvTitle = tvTitle;
    }
}
