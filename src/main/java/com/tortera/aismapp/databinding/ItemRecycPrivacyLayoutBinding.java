/*
 * Holds the RecyclerView rvList and the root ConstraintLayout of a privacy item as final fields;
 * the constructor takes the layout before the list, the opposite of the field order.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecycPrivacyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ItemRecycPrivacyLayoutBinding(Object _bindingComponent, View _root,
            ConstraintLayout rootLayout, RecyclerView rvList) {
        // Zero observable field slots.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.rvList = rvList;
    }
}
