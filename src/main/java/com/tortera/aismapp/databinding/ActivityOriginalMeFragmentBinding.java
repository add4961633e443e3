/*
 * Base binding with no view fields; the 0 passed up registers no observed fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOriginalMeFragmentBinding extends ViewDataBinding {
  public ActivityOriginalMeFragmentBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
