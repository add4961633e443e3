/*
 * Holds a layout's root container and one text view for typed access, supplied by a subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCommonSelectLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView textView;

    /**
     * The binding component comes first, then the root and the two views, and 0 observable fields
     * are passed up.
     */
    public ItemCommonSelectLayoutBinding(Object _bindingComponent, View _root,
                                         ConstraintLayout rootLayout, AppCompatTextView textView) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }
}
