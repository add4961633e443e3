/*
 * Holds two views of the PerfectionScore dialog, a LinearLayout and a text view, which a subclass
 * passes in after mapping the layout; the 0 given to the base constructor means no observable
 * fields are watched.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterPerfectionScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutHi;

  @NonNull
  public final AppCompatTextView textCancel;

  public DialogCenterPerfectionScoreBinding(Object _bindingComponent, View _root,
      LinearLayout layoutHi, AppCompatTextView textCancel) {
    super(_bindingComponent, _root, 0);
    this.layoutHi = layoutHi;
    this.textCancel = textCancel;
  }
}
