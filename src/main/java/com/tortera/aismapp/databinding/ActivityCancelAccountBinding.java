/*
 * Abstract base for the cancel-account binding, holding final references to three views that the
 * subclass supplies from its mapped array.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCancelAccountBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementText;
    public ActivityCancelAccountBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvAgreementText
    ) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.ivAgreementState = ivAgreementState;
        this.line = line;
        this.tvAgreementText = tvAgreementText;
    }
}
