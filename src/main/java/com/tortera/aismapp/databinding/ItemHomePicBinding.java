package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.PhotoStyleView;

/**
 * Wraps the single photo view of a home picture item. ivPhoto is final.
 */
public abstract class ItemHomePicBinding extends ViewDataBinding {
    public final PhotoStyleView ivPhoto;
    public ItemHomePicBinding(Object _bindingComponent, View _root, PhotoStyleView ivPhoto) {
        super(_bindingComponent, _root, 0);
        this.ivPhoto = ivPhoto;
    }
}
