package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The trailing 0 means no observable local fields are registered for this binding.
 */
public abstract class LiVideoPreviewProfileVpBinding extends ViewDataBinding {
    public LiVideoPreviewProfileVpBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
