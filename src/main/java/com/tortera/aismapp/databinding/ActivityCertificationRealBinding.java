/*
 * Exposes eleven views of one layout as final public fields: two editable text fields, three image
 * views, a plain View and five text views. The abstract constructor passes the root and binding
 * component to ViewDataBinding and then stores each view once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationRealBinding extends ViewDataBinding {

    /**
     * etCode and etName are AppCompatEditText, so their current text comes from getText(), which
     * returns an Editable rather than a String and needs toString() before comparison or storage.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCodeClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNameClose;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreement;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAuthenticate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    /**
     * Order matters here: the five text views, the three image views and the two edit texts each
     * share a type, so an argument in the wrong slot compiles and binds the wrong view.
     */
    public ActivityCertificationRealBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etCode
        , androidx.appcompat.widget.AppCompatEditText etName
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , androidx.appcompat.widget.AppCompatImageView ivCodeClose
        , androidx.appcompat.widget.AppCompatImageView ivNameClose
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvAgreementHint
        , androidx.appcompat.widget.AppCompatTextView tvAgreement
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvAuthenticate
        , androidx.appcompat.widget.AppCompatTextView tvContent
    ) {
        // The third argument is the count of observable local fields that ViewDataBinding tracks;
        // 0 reserves no observer slots for this binding.
        super(_bindingComponent, _root, 0);
        this.etCode = etCode;
        this.etName = etName;
        this.ivAgreementState = ivAgreementState;
        this.ivCodeClose = ivCodeClose;
        this.ivNameClose = ivNameClose;
        this.line = line;
        this.tvAgreementHint = tvAgreementHint;
        this.tvAgreement = tvAgreement;
        this.tvHint = tvHint;
        this.tvAuthenticate = tvAuthenticate;
        this.tvContent = tvContent;
    }
}
