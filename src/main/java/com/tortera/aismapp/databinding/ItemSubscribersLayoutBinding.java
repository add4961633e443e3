/*
 * Abstract binding base holding a container layout, a Switch and two text views in final fields
 * set once by the constructor. The constructor forwards the root and binding component to
 * ViewDataBinding with zero observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class ItemSubscribersLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout layout;

  public final Switch scUndisturbed;

  public final AppCompatTextView tvInvisibleTitle;

  public final AppCompatTextView tvInvisibleDes;

  public ItemSubscribersLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout layout, Switch scUndisturbed, AppCompatTextView tvInvisibleTitle,
      AppCompatTextView tvInvisibleDes) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.scUndisturbed = scUndisturbed;
    this.tvInvisibleTitle = tvInvisibleTitle;
    this.tvInvisibleDes = tvInvisibleDes;
  }
}
