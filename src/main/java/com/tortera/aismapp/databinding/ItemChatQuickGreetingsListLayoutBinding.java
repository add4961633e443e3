/*
 * Holds a layout's root container and description text view for typed access, supplied by a
 * subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChatQuickGreetingsListLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final AppCompatTextView tvDes;

    /**
     * rootLayout receives the inflated root itself, so it is the same view as the binding's root.
     */
    public ItemChatQuickGreetingsListLayoutBinding(Object _bindingComponent, View _root,
                                                   ConstraintLayout rootLayout, AppCompatTextView tvDes) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.tvDes = tvDes;
    }
}
