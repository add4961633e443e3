/*
 * A ViewBinding whose getRoot returns null and which holds no view references.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogCenterScreenshotTipsBinding implements ViewBinding {
  @Override
  public final View getRoot() {
    return null;
  }
}
