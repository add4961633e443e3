/*
 * Holds the VipPaySuccess dialog's primary text view, a GradientTextView and the clGoldTime
 * ConstraintLayout, all set once by the constructor; the base class gets 0 observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.textview.GradientTextView;

public abstract class DialogCenterVipPaySuccessBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView textPrimary;

  @NonNull
  public final GradientTextView gradientTextView;
  public final ConstraintLayout clGoldTime;

  /**
   * Parameters come in a different order from the field declarations, clGoldTime first, so callers
   * must pass the layout before the two text views.
   */
  public DialogCenterVipPaySuccessBinding(Object _bindingComponent, View _root,
      ConstraintLayout clGoldTime, AppCompatTextView textPrimary,
      GradientTextView gradientTextView) {
    super(_bindingComponent, _root, 0);
    this.textPrimary = textPrimary;
    this.gradientTextView = gradientTextView;
    this.clGoldTime = clGoldTime;
  }
}
