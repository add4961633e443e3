/*
 * Declares the typed views of an AI style item: a ConstraintLayout background, an avatar image and
 * a title text. The constructor passes 0 to ViewDataBinding as the count of observed fields. Its
 * parameters take titleText before avatarImage, so callers must supply the views in that order
 * even though the fields are declared the other way round.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemAiStyleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemAiStyleLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout background, AppCompatTextView titleText, SimpleDraweeView avatarImage) {
    super(_bindingComponent, _root, 0);
    this.background = background;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
  }
}
