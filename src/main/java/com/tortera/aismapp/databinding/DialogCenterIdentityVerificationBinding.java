/*
 * Parent binding that keeps this dialog's cancel and OK text views as final fields, set once by
 * the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterIdentityVerificationBinding extends ViewDataBinding {
  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvOk;

  public DialogCenterIdentityVerificationBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvCancel, AppCompatTextView tvOk) {
    // Zero observed local fields are registered.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }
}
