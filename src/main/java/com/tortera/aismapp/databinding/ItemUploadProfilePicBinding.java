/*
 * Abstract base for the upload profile picture item binding that exposes no view fields. It passes
 * the binding component and root to ViewDataBinding with zero observed local fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemUploadProfilePicBinding extends ViewDataBinding {
    
    public ItemUploadProfilePicBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
