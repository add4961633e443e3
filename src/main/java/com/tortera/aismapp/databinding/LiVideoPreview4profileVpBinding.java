/*
 * Abstract data-binding base that tells ViewDataBinding it tracks zero local observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LiVideoPreview4profileVpBinding extends ViewDataBinding {
    public LiVideoPreview4profileVpBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
