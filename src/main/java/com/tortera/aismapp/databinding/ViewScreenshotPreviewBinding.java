/*
 * Wraps a given view as the root of a view binding that has no child fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ViewScreenshotPreviewBinding implements ViewBinding {
  private final View rootView;

  private ViewScreenshotPreviewBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Performs no lookup or type check; the view passed in becomes the root as is.
   */
  public static ViewScreenshotPreviewBinding bind(View view) {
    return new ViewScreenshotPreviewBinding(view);
  }
}
