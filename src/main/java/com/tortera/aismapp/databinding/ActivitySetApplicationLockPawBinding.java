/*
 * Holds final references to six views of one layout: a back image, a LockSecurityCodeView, and
 * four text views. A subclass passes them to the constructor; screen code then uses the fields in
 * place of id lookups.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetApplicationLockPawBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final com.tortera.aismapp.function.login.view.LockSecurityCodeView codeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForgottenPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tipsView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView lockTitleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView promptView;
    /**
     * The four AppCompatTextView parameters must arrive as tvForgottenPassword, tipsView,
     * lockTitleView, promptView. Swapping any two of them compiles but binds each field to the
     * other view.
     */
    public ActivitySetApplicationLockPawBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView backButton
        , com.tortera.aismapp.function.login.view.LockSecurityCodeView codeView
        , androidx.appcompat.widget.AppCompatTextView tvForgottenPassword
        , androidx.appcompat.widget.AppCompatTextView tipsView
        , androidx.appcompat.widget.AppCompatTextView lockTitleView
        , androidx.appcompat.widget.AppCompatTextView promptView
    ) {
        // The 0 means ViewDataBinding observes no local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.codeView = codeView;
        this.tvForgottenPassword = tvForgottenPassword;
        this.tipsView = tipsView;
        this.lockTitleView = lockTitleView;
        this.promptView = promptView;
    }
}
