/*
 * Parent binding that holds this dialog's image view and title text view as final fields, set once
 * by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterCertificationSuccesBinding extends ViewDataBinding {
  public final AppCompatImageView ivGiveVip;

  public final AppCompatTextView tvTitle;

  public DialogCenterCertificationSuccesBinding(View _root, AppCompatImageView ivGiveVip,
      AppCompatTextView tvTitle, Object _bindingComponent) {
    // Zero observed local fields are registered for this binding.
    super(_bindingComponent, _root, 0);
    this.ivGiveVip = ivGiveVip;
    this.tvTitle = tvTitle;
  }
}
