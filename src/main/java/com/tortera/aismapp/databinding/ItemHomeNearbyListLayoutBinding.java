/*
 * Base binding for a nearby-list item that exposes only its root ConstraintLayout, assigned once;
 * the 0 passed upward is the count of observed local fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeNearbyListLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public ItemHomeNearbyListLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
