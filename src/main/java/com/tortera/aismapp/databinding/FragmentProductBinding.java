/*
 * Holds four non-null view references for a layout and passes the binding component and root to
 * ViewDataBinding. FragmentProductBindingImpl supplies these views from its slot array.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.view.textview.GradientTextView;

public abstract class FragmentProductBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageBg1;

  @NonNull
  public final AppCompatTextView desText;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final GradientTextView titleText;

  public FragmentProductBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageBg1, AppCompatTextView desText, AppCompatTextView hintText,
      GradientTextView titleText) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.imageBg1 = imageBg1;
    this.desText = desText;
    this.hintText = hintText;
    this.titleText = titleText;
  }
}
