package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenModePasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.tortera.aismapp.function.login.view.SecurityPasswordView codeInput;
    @NonNull
    public final com.tortera.aismapp.function.login.view.SecurityPasswordView passwordView;
    @NonNull
    public final com.tortera.aismapp.function.login.view.SecurityPasswordView scvPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForgottenPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTeenMode;
    public ActivityTeenModePasswordBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , android.view.View line
        , com.tortera.aismapp.function.login.view.SecurityPasswordView codeInput
        , androidx.appcompat.widget.AppCompatTextView tvForgottenPassword
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.ivBlack = ivBack;
        this.line = line;
        this.codeInput = codeInput;
        this.passwordView = codeInput;
        this.scvPassword = codeInput;
        this.tvForgottenPassword = tvForgottenPassword;
        this.tvConfirm = tvConfirm;
        this.tvNext = tvConfirm;
        this.tvTitle = tvTitle;
        this.tvTeenMode = tvTitle;
    }
}
