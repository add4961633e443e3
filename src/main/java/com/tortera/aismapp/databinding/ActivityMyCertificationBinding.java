/*
 * Base binding that holds two views, line and rvList, as final fields set once by a subclass
 * constructor. It passes 0 to the base class as its observed-field count.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMyCertificationBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  public ActivityMyCertificationBinding(Object _bindingComponent, View _root,
      View line, RecyclerView rvList) {
    super(_bindingComponent, _root, 0);
    this.line = line;
    this.rvList = rvList;
  }
}
