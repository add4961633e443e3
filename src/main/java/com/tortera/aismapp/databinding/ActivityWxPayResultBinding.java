/*
 * Binding base for a layout with no bound views or observable fields; it holds only the root.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWxPayResultBinding extends ViewDataBinding {
    public ActivityWxPayResultBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
