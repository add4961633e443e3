package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Keeps no views at all; getRoot always returns null for this binding.
 */
public final class ShoppingBottomGoBuyLayoutBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
