/*
 * Keeps final handles to a layout's editable text field and divider view, assigned once by the
 * constructor in parameter order.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAiintroductionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etIntroduction;
    @NonNull
    public final android.view.View line;
    public ActivityAiintroductionBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etIntroduction
        , android.view.View line
    ) {
        // No observable local fields are tracked, hence 0.
        super(_bindingComponent, _root, 0);
        this.etIntroduction = etIntroduction;
        this.line = line;
    }
}
