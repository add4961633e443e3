/*
 * Declares the binding base for a profile picture item with two views, a PhotoStyleView and an
 * AppCompatImageView, kept in final fields set at construction. It passes zero observed fields to
 * ViewDataBinding, so no field changes are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.PhotoStyleView;

public abstract class ItemProfilePicBinding extends ViewDataBinding {

    public final com.tortera.aismapp.view.PhotoStyleView photoStyle;
    public final androidx.appcompat.widget.AppCompatImageView avatarImage;

    public ItemProfilePicBinding(Object bindingComponent, View root, PhotoStyleView photoStyle, AppCompatImageView avatarImage
  ) {
        super(bindingComponent, root, 0
            );
        this.photoStyle = photoStyle;
        this.avatarImage = avatarImage;
    }
}
