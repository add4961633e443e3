/*
 * Keeps final handles to a layout's divider view and title text view, assigned once in the
 * constructor in parameter order.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAgreementBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    public ActivityAgreementBinding(Object _bindingComponent, View _root
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Zero observable local fields are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvTitle = tvTitle;
    }
}
