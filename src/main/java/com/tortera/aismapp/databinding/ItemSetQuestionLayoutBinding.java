/*
 * Abstract binding base holding a container layout, a title text view and a select image view, all
 * set once by a constructor that takes the root first and the binding component last, with zero
 * observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSetQuestionLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatTextView itemTitle;

  public final AppCompatImageView ivSelect;

  public ItemSetQuestionLayoutBinding(View root, AppCompatImageView ivSelect,
      AppCompatTextView itemTitle, ConstraintLayout layout, Object _bindingComponent) {
    super(_bindingComponent, root, 0);
    this.layout = layout;
    this.itemTitle = itemTitle;
    this.ivSelect = ivSelect;
  }
}
