/*
 * Base binding with no view fields; it forwards the component and root to ViewDataBinding with
 * zero observable field slots.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchDataHintLayoutBinding extends ViewDataBinding {

    public ItemSearchDataHintLayoutBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
