/*
 * Holds the single PhotoStyleView of an album item and tells ViewDataBinding that it observes 0
 * fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.PhotoStyleView;

public abstract class ItemAlbumBinding extends ViewDataBinding {
  public final PhotoStyleView ivPhoto;

  public ItemAlbumBinding(Object _bindingComponent, View _root,
      PhotoStyleView ivPhoto) {
    super(_bindingComponent, _root, 0);
    this.ivPhoto = ivPhoto;
  }
}
