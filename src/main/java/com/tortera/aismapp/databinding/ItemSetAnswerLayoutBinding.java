/*
 * Abstract binding base holding a container layout, two text views and a select image view. The
 * constructor takes the root first, then the image, the two text views and the layout, with the
 * binding component last, and registers zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSetAnswerLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final AppCompatTextView itemTitle;

  public final AppCompatTextView itemDes;

  public final AppCompatImageView ivSelect;

  public ItemSetAnswerLayoutBinding(View root, AppCompatImageView ivSelect,
      AppCompatTextView itemTitle, AppCompatTextView itemDes, ConstraintLayout layout,
      Object _bindingComponent) {
    super(_bindingComponent, root, 0);
    this.layout = layout;
    this.itemTitle = itemTitle;
    this.itemDes = itemDes;
    this.ivSelect = ivSelect;
  }
}
