/*
 * Holds a layout's single photo view for typed access, while a subclass finds it in the inflated
 * tree.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.PhotoStyleView;

public abstract class ItemChatPicBinding extends ViewDataBinding {

    public final PhotoStyleView ivPhoto;

    public ItemChatPicBinding(Object _bindingComponent, View _root, PhotoStyleView ivPhoto) {
        // 0 observable fields, so nothing triggers field-driven rebinds.
        super(_bindingComponent, _root, 0);
        this.ivPhoto = ivPhoto;
    }
}
