/*
 * Wraps a layout whose only named view is a single AppCompatTextView. The constructor stores that
 * view once, after passing the root to ViewDataBinding with zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public ActivityLoginBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
    }
}
