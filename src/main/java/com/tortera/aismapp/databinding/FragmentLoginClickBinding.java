/*
 * Holds the three views of the login-click screen that get their own fields: the agreement state
 * icon, the agreement text and the title.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginClickBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Passes 0 as the count of observable fields, so the base class tracks no field changes; each
     * view is stored exactly as passed in.
     */
    public FragmentLoginClickBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , androidx.appcompat.widget.AppCompatTextView tvAgreementText
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.ivAgreementState = ivAgreementState;
        this.tvAgreementText = tvAgreementText;
        this.tvTitle = tvTitle;
    }

}
