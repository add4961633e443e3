package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields; getRoot always returns null for this binding.
 */
public final class ViewScreenshotPreviewBinding implements ViewBinding {

  @Override
  public View getRoot() {
    return null;
  }
}
