/*
 * Declares the binding base for a row with one hint text view. It passes zero observed fields to
 * ViewDataBinding and keeps the view in tvHint.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemOnlineNotLayoutBinding extends ViewDataBinding {

    public final androidx.appcompat.widget.AppCompatTextView tvHint;

    public ItemOnlineNotLayoutBinding(Object bindingComponent, View root, AppCompatTextView tvHint
  ) {
        super(bindingComponent, root, 0
            );
        this.tvHint = tvHint;
    }
}
