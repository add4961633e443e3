/*
 * Parent binding that holds the dialog's cancel and OK text views as final fields, set once by the
 * constructor, with no observed fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterCreateVirtualRoleBinding extends ViewDataBinding {
  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvOk;

  public DialogCenterCreateVirtualRoleBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvCancel, AppCompatTextView tvOk) {
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }
}
