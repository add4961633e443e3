/*
 * Parent binding that keeps this dialog's primary and secondary text views as final fields, set
 * once by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterNotificationPermissionBinding extends ViewDataBinding {
  public final AppCompatTextView tvPrimary;

  public final AppCompatTextView tvSecondary;

  public DialogCenterNotificationPermissionBinding(Object _bindingComponent, View _root,
      AppCompatTextView tvPrimary, AppCompatTextView tvSecondary) {
    // Passes 0 as the observed-field count.
    super(_bindingComponent, _root, 0);
    this.tvPrimary = tvPrimary;
    this.tvSecondary = tvSecondary;
  }
}
