/*
 * Holds one final reference, the ConstraintLayout root, assigned in the constructor with zero
 * tracked observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProgressbarBinding extends ViewDataBinding {
    /**
     * This is the same view as the binding root, since DialogProgressbarBindingImpl passes slot 0
     * here.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public DialogProgressbarBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
