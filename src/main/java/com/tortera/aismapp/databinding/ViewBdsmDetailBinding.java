/*
 * Implements a view binding that holds no views or fields, and whose getRoot returns null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewBdsmDetailBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
