/*
 * Holds the RecordVideo dialog's cancel and confirm text views as final fields set by the
 * constructor; the base class receives 0 observable fields, so it watches no observable data.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterRecordVideoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textConfirm;

  public DialogCenterRecordVideoBinding(Object _bindingComponent, View _root,
      AppCompatTextView textCancel, AppCompatTextView textConfirm) {
    super(_bindingComponent, _root, 0);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }
}
