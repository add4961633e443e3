/*
 * Implements ViewBinding with no view fields; getRoot returns null on every call.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemSetChargeRecyclerLayoutBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
