/*
 * Holds ten views of one layout as final fields: a phone edit text, an image view, a plain View, a
 * LinearLayout, a SecurityCodeView and five text views. The abstract constructor only forwards the
 * root and binding component to ViewDataBinding and assigns each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityForgottenLockPasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etPhone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout inputLayout;
    @NonNull
    public final com.tortera.aismapp.function.login.view.SecurityCodeView codeInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView verifyHintText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetrieveCode;
    /**
     * nextButton is an AppCompatTextView, not a Button, so it gets no button styling. It still
     * responds to clicks once a listener is set, because setOnClickListener makes any view
     * clickable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView nextButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipView;
    /**
     * The five AppCompatTextView parameters from verifyHintText to tipView share a type, so their
     * position is the only thing that ties each one to its field.
     */
    public ActivityForgottenLockPasswordBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etPhone
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , android.view.View line
        , android.widget.LinearLayout inputLayout
        , com.tortera.aismapp.function.login.view.SecurityCodeView codeInput
        , androidx.appcompat.widget.AppCompatTextView verifyHintText
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView tvRetrieveCode
        , androidx.appcompat.widget.AppCompatTextView nextButton
        , androidx.appcompat.widget.AppCompatTextView tipView
    ) {
        super(_bindingComponent, _root, 0);
        this.etPhone = etPhone;
        this.ivClose = ivClose;
        this.line = line;
        this.inputLayout = inputLayout;
        this.codeInput = codeInput;
        this.verifyHintText = verifyHintText;
        this.titleText = titleText;
        this.tvRetrieveCode = tvRetrieveCode;
        this.nextButton = nextButton;
        this.tipView = tipView;
    }
}
