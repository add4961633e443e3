/*
 * Base binding that exposes four views, among them a SecurityCodeView, as final fields a subclass
 * sets once through the constructor. The 0 passed to the base class registers no observed fields,
 * so no field listener is attached.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.function.login.view.SecurityCodeView;

public abstract class ActivityPhoneVerifyBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final SecurityCodeView scvCodeEdit;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvToLogin;

  public ActivityPhoneVerifyBinding(Object _bindingComponent, View _root,
      View line, SecurityCodeView scvCodeEdit, AppCompatTextView tvDes,
      AppCompatTextView tvToLogin) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.scvCodeEdit = scvCodeEdit;
    this.tvDes = tvDes;
    this.tvToLogin = tvToLogin;
  }
}
