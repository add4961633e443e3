/*
 * Holds final references to six views of one layout: an image view, a plain View named line and
 * four text views. A subclass supplies them once through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenModeBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSwitch;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint1;
    /**
     * The four AppCompatTextView parameters run tvSwitch, tvStatus, tvHint, tvHint1. Swapping two
     * of them compiles without error but binds each field to the other view.
     */
    public ActivityTeenModeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvSwitch
        , androidx.appcompat.widget.AppCompatTextView tvStatus
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvHint1
    ) {
        // Zero observed local fields, so no rebinding is driven from here.
        super(_bindingComponent, _root, 0);
        this.ivBlack = ivBlack;
        this.line = line;
        this.tvSwitch = tvSwitch;
        this.tvStatus = tvStatus;
        this.tvHint = tvHint;
        this.tvHint1 = tvHint1;
    }
}
