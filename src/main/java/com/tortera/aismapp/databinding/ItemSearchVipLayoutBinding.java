/*
 * Abstract ViewDataBinding base with no view references; its constructor only passes the root on,
 * with zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSearchVipLayoutBinding extends ViewDataBinding {
  public ItemSearchVipLayoutBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
