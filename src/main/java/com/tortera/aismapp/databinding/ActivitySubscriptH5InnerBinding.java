/*
 * Implements ViewBinding with no view fields; getRoot is its only member.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActivitySubscriptH5InnerBinding implements ViewBinding {

  @Override
  public final View getRoot() {
    return null;
  }

}
