/*
 * Wraps a given view as the root of a view binding that has no child fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ShoppingBottomGoBuyLayoutBinding implements ViewBinding {
  private final View rootView;

  private ShoppingBottomGoBuyLayoutBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Performs no lookup or type check; the view passed in becomes the root as is.
   */
  public static ShoppingBottomGoBuyLayoutBinding bind(View view) {
    return new ShoppingBottomGoBuyLayoutBinding(view);
  }
}
