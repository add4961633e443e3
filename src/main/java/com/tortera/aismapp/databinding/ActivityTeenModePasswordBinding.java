package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTeenModePasswordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.tortera.aismapp.function.login.view.SecurityPasswordView scvPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForgottenPassword;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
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
        this.ivBlack = ivBack;
        this.line = line;
        this.scvPassword = codeInput;
        this.tvForgottenPassword = tvForgottenPassword;
        this.tvNext = tvConfirm;
        this.tvTeenMode = tvTitle;
    }
}
