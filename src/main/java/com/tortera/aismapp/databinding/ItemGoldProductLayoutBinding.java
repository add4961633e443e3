/*
 * Base binding for the gold-product item that exposes no view fields; the 0 passed upward is the
 * count of observed local fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemGoldProductLayoutBinding extends ViewDataBinding {
    public ItemGoldProductLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
