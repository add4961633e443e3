/*
 * Holds the one title text view of a layout for typed access, while a subclass finds that view in
 * the inflated tree.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBdsmSpecialLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView tvTitle;

    public ItemBdsmSpecialLayoutBinding(Object _bindingComponent, View _root, AppCompatTextView tvTitle) {
        // The 0 tells the base class that no observable fields are watched, so no field-change
        // callbacks arrive for this binding.
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
    }
}
