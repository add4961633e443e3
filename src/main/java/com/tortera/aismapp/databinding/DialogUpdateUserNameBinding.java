/*
 * Holds direct references to the widgets of a user-name dialog: a text input, a remaining-count
 * label, and cancel and confirm labels, all fixed when the binding is built.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogUpdateUserNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView cancelButton;
    @NonNull
    public final AppCompatTextView confirmButton;
    @NonNull
    public final AppCompatTextView remainingCountView;
    public final AppCompatEditText etName;

    public DialogUpdateUserNameBinding(Object _bindingComponent, View _root,
        AppCompatEditText etName, AppCompatTextView cancelButton,
        AppCompatTextView confirmButton, AppCompatTextView remainingCountView) {
        // Zero local observable fields are tracked, so nothing here reacts to observable data
        // changes. The parameter order puts etName first, unlike the field order.
        super(_bindingComponent, _root, 0);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.remainingCountView = remainingCountView;
        this.etName = etName;
    }
}
