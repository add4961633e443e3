/*
 * Parent binding for a dialog that keeps its cancel and confirm text views as final fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterGoldNoBinding extends ViewDataBinding {
  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvConfirm;

  public DialogCenterGoldNoBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
    // Passes 0 observed fields, so no change listeners are set up.
    super(_bindingComponent, _root, 0);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
