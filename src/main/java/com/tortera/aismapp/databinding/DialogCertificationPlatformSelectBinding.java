/*
 * Holds the list, cancel and confirm views of a platform-selection dialog; the generated subclass
 * looks them up and passes them in once at construction.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCertificationPlatformSelectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final TextView confirmView;

  public DialogCertificationPlatformSelectBinding(Object _bindingComponent, View _root,
      RecyclerView list, AppCompatTextView cancelView,
      TextView confirmView) {
    // Passes 0 as the count of observed local fields, so the base class tracks none.
    super(_bindingComponent, _root, 0);
    this.list = list;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }
}
