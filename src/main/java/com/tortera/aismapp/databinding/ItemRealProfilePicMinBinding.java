/*
 * Holds two photo SimpleDraweeViews, ivPhotoMine and ivPhotoMine1, of a profile picture item as
 * final fields assigned once by the constructor; ViewDataBinding gets zero observable field slots.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemRealProfilePicMinBinding extends ViewDataBinding {

    @NonNull
    public final SimpleDraweeView ivPhotoMine;

    @NonNull
    public final SimpleDraweeView ivPhotoMine1;

    public ItemRealProfilePicMinBinding(Object _bindingComponent, View _root,
            SimpleDraweeView ivPhotoMine, SimpleDraweeView ivPhotoMine1) {
        super(_bindingComponent, _root, 0);
        this.ivPhotoMine = ivPhotoMine;
        this.ivPhotoMine1 = ivPhotoMine1;
    }
}
