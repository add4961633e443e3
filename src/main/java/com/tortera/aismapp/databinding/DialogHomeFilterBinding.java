/*
 * Holds the list, cancel and confirm views of a filter dialog, which the generated subclass passes
 * in once at construction.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogHomeFilterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView cancelView;

  @NonNull
  public final TextView confirmView;

  public DialogHomeFilterBinding(Object _bindingComponent, View _root,
      RecyclerView list, TextView cancelView, TextView confirmView) {
    // Passes 0 as the observed local field count, so no field listener is registered.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }
}
