/*
 * Declares the two views of an A-Z tab item, a ConstraintLayout background and a title text. The
 * constructor passes 0 to ViewDataBinding as the count of observed fields and assigns the views in
 * parameter order.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAzTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemAzTabLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout background, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.titleText = titleText;
  }
}
