/*
 * Holds final references to six views of one layout: an image view, a plain View named line, a
 * SecurityPasswordView and three text views. A subclass passes them into the constructor, and
 * screen code reads them as fields.
 */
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
    /**
     * The three AppCompatTextView parameters must come as tvForgottenPassword, tvNext, tvTeenMode.
     * Misordering them compiles but binds each field to the wrong view.
     */
    public ActivityTeenModePasswordBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , android.view.View line
        , com.tortera.aismapp.function.login.view.SecurityPasswordView scvPassword
        , androidx.appcompat.widget.AppCompatTextView tvForgottenPassword
        , androidx.appcompat.widget.AppCompatTextView tvNext
        , androidx.appcompat.widget.AppCompatTextView tvTeenMode
    ) {
        // The 0 means ViewDataBinding tracks no observable local fields here.
        super(_bindingComponent, _root, 0);
        this.ivBlack = ivBlack;
        this.line = line;
        this.scvPassword = scvPassword;
        this.tvForgottenPassword = tvForgottenPassword;
        this.tvNext = tvNext;
        this.tvTeenMode = tvTeenMode;
    }
}
