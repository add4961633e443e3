/*
 * Holds the single typed text view of a layout for subclasses to fill in.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      @NonNull AppCompatTextView titleView) {
    // Zero local fields means no observable data is watched.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
  }
}
