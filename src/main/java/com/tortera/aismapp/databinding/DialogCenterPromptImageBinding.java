/*
 * Exposes the PromptImage dialog's SimpleDraweeView and its close view as final fields filled once
 * by the constructor; the base class is told to watch no observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DialogCenterPromptImageBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final View viewClose;

  public DialogCenterPromptImageBinding(Object _bindingComponent, View _root,
      SimpleDraweeView imageView, View viewClose) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.viewClose = viewClose;
  }
}
