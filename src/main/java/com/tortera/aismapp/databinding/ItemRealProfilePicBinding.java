/*
 * Holds the single photo SimpleDraweeView of a real profile picture item as a final field set by
 * the constructor, with no observable field slots in ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRealProfilePicBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivPhoto;

    public ItemRealProfilePicBinding(Object _bindingComponent, View _root,
            SimpleDraweeView ivPhoto) {
        super(_bindingComponent, _root, 0);
        this.ivPhoto = ivPhoto;
    }
}
