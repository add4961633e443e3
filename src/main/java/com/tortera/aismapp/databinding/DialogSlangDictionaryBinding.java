/*
 * Abstract binding that holds a dialog's close image and two RecyclerViews in final fields, each
 * set once from the views a subclass passes in.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSlangDictionaryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivClose;
  @NonNull
  public final RecyclerView rlContent;
  @NonNull
  public final RecyclerView rlTab;

    public DialogSlangDictionaryBinding(Object bindingComponent, View root, AppCompatImageView ivClose, RecyclerView rlContent, RecyclerView rlTab) {
        // Zero local fields means no observable objects are tracked.
        super(bindingComponent, root, 0);
        this.ivClose = ivClose;
        this.rlContent = rlContent;
        this.rlTab = rlTab;
    }
}
