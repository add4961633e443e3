/*
 * Abstract ViewDataBinding base that keeps one SimpleDraweeView image reference, set once in the
 * constructor, and registers zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

@SuppressWarnings("unchecked")
public abstract class ItemStickerLayoutBinding extends ViewDataBinding {
  public final SimpleDraweeView ivImg;

  public ItemStickerLayoutBinding(Object _bindingComponent, View _root,
      SimpleDraweeView ivImg) {
    super(_bindingComponent, _root, 0);
    this.ivImg = ivImg;
  }
}
