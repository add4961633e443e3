/*
 * Keeps final handles to a layout's divider view and version text view, set once through the
 * constructor so callers use them without view lookups.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVersion;
    public ActivityAboutBinding(Object _bindingComponent, View _root
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvVersion
    ) {
        // Passing 0 registers no observable local fields with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.line = line;
        this.tvVersion = tvVersion;
    }
}
