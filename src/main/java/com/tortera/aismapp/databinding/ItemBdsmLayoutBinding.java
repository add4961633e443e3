/*
 * Declares the views of an item card: a ConstraintLayout background, an image, a description text
 * and a title text. The constructor takes the root view first and the binding component last, with
 * descriptionText, titleText, background and imageView in between. Subclasses must follow that
 * order, not the order in which the fields are declared. ViewDataBinding is told it observes 0
 * fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemBdsmLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemBdsmLayoutBinding(View _root, AppCompatTextView descriptionText,
      AppCompatTextView titleText, ConstraintLayout background, SimpleDraweeView imageView,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.imageView = imageView;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
