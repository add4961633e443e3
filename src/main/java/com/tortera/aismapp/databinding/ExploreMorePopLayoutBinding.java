package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding with no dirty tracking. Its fields are fixed at construction, and getRoot always
 * returns the rootView passed in.
 */
public final class ExploreMorePopLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textView;

  public ExploreMorePopLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textView, AppCompatTextView otherTextView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
