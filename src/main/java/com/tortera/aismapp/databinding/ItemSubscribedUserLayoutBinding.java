/*
 * Abstract binding base holding a RecyclerView and two text views, all set once in the
 * constructor, which forwards the root and binding component to ViewDataBinding with zero
 * observable fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked")
public abstract class ItemSubscribedUserLayoutBinding extends ViewDataBinding {
  public final RecyclerView rvList;

  public final AppCompatTextView tvCancel;

  public final AppCompatTextView tvConfirm;

  public ItemSubscribedUserLayoutBinding(Object _bindingComponent, View _root,
      RecyclerView rvList, AppCompatTextView tvCancel, AppCompatTextView tvConfirm) {
    super(_bindingComponent, _root, 0);
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
