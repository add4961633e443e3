/*
 * Abstract base for the same-city layout. It holds the layout's one list as a non-null field set
 * by the subclass, and the 0 passed to the base class means there are no observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentSameCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchList;

  public FragmentSameCityBinding(Object _bindingComponent, View _root,
      RecyclerView matchList) {
    super(_bindingComponent, _root, 0);
    this.matchList = matchList;
  }
}
