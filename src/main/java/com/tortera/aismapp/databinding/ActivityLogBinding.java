/*
 * Keeps final references to a back image, a divider and four text views of one layout. The
 * constructor forwards the root to ViewDataBinding and then stores each view in the field of the
 * same name.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLogBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backButton;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView channelText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView apiAddressText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView imIdText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView uidText;
    /**
     * Four parameters are AppCompatTextView. An argument passed in the wrong slot still compiles
     * and lands in the wrong field; for example, apiAddressText could end up holding the view
     * meant for imIdText.
     */
    public ActivityLogBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView backButton
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView channelText
        , androidx.appcompat.widget.AppCompatTextView apiAddressText
        , androidx.appcompat.widget.AppCompatTextView imIdText
        , androidx.appcompat.widget.AppCompatTextView uidText
    ) {
        // This call must come first in the constructor. The zero means no observable local fields
        // are registered with ViewDataBinding.
        super(_bindingComponent, _root, 0);
        this.backButton = backButton;
        this.line = line;
        this.channelText = channelText;
        this.apiAddressText = apiAddressText;
        this.imIdText = imIdText;
        this.uidText = uidText;
    }
}
