/*
 * Holds four text views of the PropsTips dialog, a cancel, a confirm, a tips and a title view,
 * each assigned once in the constructor from its matching parameter; passing 0 to the base
 * constructor means no observable fields are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterPropsTipsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textConfirm;

  @NonNull
  public final AppCompatTextView textTips;

  @NonNull
  public final AppCompatTextView textTitle;

  public DialogCenterPropsTipsBinding(Object _bindingComponent, View _root,
      AppCompatTextView textCancel, AppCompatTextView textConfirm,
      AppCompatTextView textTips, AppCompatTextView textTitle) {
    super(_bindingComponent, _root, 0);
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
    this.textTips = textTips;
    this.textTitle = textTitle;
  }
}
