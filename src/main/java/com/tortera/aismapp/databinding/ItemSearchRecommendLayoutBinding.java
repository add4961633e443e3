/*
 * Abstract ViewDataBinding base that holds one ConstraintLayout reference, set once by the
 * constructor, and registers zero observable fields with the base class.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSearchRecommendLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public ItemSearchRecommendLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
  }
}
