/*
 * Exposes the SelectForcedtopTime dialog's RecyclerView list and its cancel and confirm text views
 * as final fields assigned once in the constructor; passing 0 to the base class means it observes
 * no fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCenterSelectForcedtopTimeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView textCancel;

  @NonNull
  public final AppCompatTextView textConfirm;

  public DialogCenterSelectForcedtopTimeBinding(Object _bindingComponent, View _root,
      RecyclerView listView, AppCompatTextView textCancel,
      AppCompatTextView textConfirm) {
    super(_bindingComponent, _root, 0);
    this.listView = listView;
    this.textCancel = textCancel;
    this.textConfirm = textConfirm;
  }
}
