/*
 * Holds a popup layout's root and its two text views, tvBlocked and tvReport, which are looked up
 * by ID once in bind.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ExploreMorePopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public final AppCompatTextView tvBlocked;
  public final AppCompatTextView tvReport;

  public ExploreMorePopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBlocked, AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.tvBlocked = tvBlocked;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * bind casts the given view to ConstraintLayout, so a root of another type throws
   * ClassCastException. findViewById returns null for an ID that is not found, which leaves the
   * matching field null.
   */
  public static ExploreMorePopLayoutBinding bind(View view) {
    return new ExploreMorePopLayoutBinding((ConstraintLayout) view, view.findViewById(com.tortera.aismapp.R.id.tv_blocked), view.findViewById(com.tortera.aismapp.R.id.tv_report));
  }
}
