/*
 * Holds three final text-view references of a layout, set once by the constructor so callers can
 * reach each view without lookups.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMsgMoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClearRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRead;
    public DialogMsgMoreBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvClearRecord
        , androidx.appcompat.widget.AppCompatTextView tvRead
    ) {
        // Zero observable fields are tracked. This matches DialogMsgMoreBindingImpl, whose
        // onFieldChange always returns false.
        super(_bindingComponent, _root, 0);
        this.tvCancel = tvCancel;
        this.tvClearRecord = tvClearRecord;
        this.tvRead = tvRead;
    }

}
