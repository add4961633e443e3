/*
 * Holds the views of an album group item: its ConstraintLayout root, a RecyclerView list and a
 * title text. The constructor passes 0 to ViewDataBinding as the count of observed fields and
 * stores the three views in final fields, matched by parameter name rather than by position.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAlbumAllLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatTextView titleText;

  public ItemAlbumAllLayoutBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, RecyclerView listView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.listView = listView;
    this.titleText = titleText;
  }
}
