/*
 * Holds the single PhotoStyleView of an album view item and passes 0 to ViewDataBinding as the
 * count of observed fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.PhotoStyleView;

public abstract class ItemAlbumViewBinding extends ViewDataBinding {
  public final PhotoStyleView ivPhoto;

  public ItemAlbumViewBinding(Object _bindingComponent, View _root,
      PhotoStyleView ivPhoto) {
    super(_bindingComponent, _root, 0);
    this.ivPhoto = ivPhoto;
  }
}
