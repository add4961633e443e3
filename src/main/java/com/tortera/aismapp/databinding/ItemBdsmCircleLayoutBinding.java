/*
 * Declares the views of a circle item: a LinearLayout background, a title text and a description
 * text. The constructor takes tvDes before titleText and passes 0 to ViewDataBinding as the count
 * of observed fields. Unlike the other two fields, tvDes carries no @NonNull annotation.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBdsmCircleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout background;


  @NonNull
  public final AppCompatTextView titleText;
  public final AppCompatTextView tvDes;

  public ItemBdsmCircleLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout background, AppCompatTextView tvDes, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.titleText = titleText;
    this.tvDes = tvDes;
  }
}
