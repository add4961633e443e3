/*
 * Exposes six views of one layout as public final fields, set once by a subclass through the
 * constructor, so callers use them without id lookups. No observable variables are declared, so
 * every change to what the views show is made by calling code.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhone;
    /**
     * ivAgreementState is a plain image view with no checked state of its own, so any on or off
     * value it shows must be kept by the caller.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWelcome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnNext;
    public FragmentLoginPhoneBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etPhone
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvWelcome
        , androidx.appcompat.widget.AppCompatTextView btnNext
    ) {
        // The 0 tells ViewDataBinding that this binding has no local observable fields, so no
        // change listeners are registered for it.
        super(_bindingComponent, _root, 0);
        this.etPhone = etPhone;
        this.ivAgreementState = ivAgreementState;
        this.ivClose = ivClose;
        this.tvAgreement = tvAgreement;
        this.tvWelcome = tvWelcome;
        this.btnNext = btnNext;
    }
}
