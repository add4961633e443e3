/*
 * Exposes four views of the account cancel dialog as final public fields, assigned once in the
 * constructor from views a subclass finds; passing zero to the superclass registers no observable
 * fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAccountCancelBinding extends ViewDataBinding {
    public final AppCompatEditText contentEdit;
    public final TextView cancelText;
    public final TextView confirmText;
    public final AppCompatTextView numText;

    /**
     * The fields are public final, so they can be read anywhere but are set only here.
     */
    public DialogAccountCancelBinding(Object _bindingComponent, View _root, AppCompatEditText contentEdit, TextView cancelText, TextView confirmText, AppCompatTextView numText) {
        super(_bindingComponent, _root, 0);
        this.contentEdit = contentEdit;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.numText = numText;
    }
}
