/*
 * Stores the five views of the horn purpose dialog, a LinearLayout and four text views, as fields
 * fixed at construction.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterHornPurposeBinding extends ViewDataBinding {

    /**
     * Typed as LinearLayout, so it accepts layout and click calls but has no text setters.
     */
    @NonNull
    public final android.widget.LinearLayout confirmLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The four AppCompatTextView arguments are bound by position, so swapping tvDes and tvTitle
     * compiles yet crosses the two fields.
     */
    public DialogCenterHornPurposeBinding(Object _bindingComponent, View _root
        , android.widget.LinearLayout confirmLayout
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvDes
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.confirmLayout = confirmLayout;
        this.tvCancel = tvCancel;
        this.tvDes = tvDes;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }
}
