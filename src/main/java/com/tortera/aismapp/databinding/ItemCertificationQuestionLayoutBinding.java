/*
 * Holds a layout's title text and list views for typed access, filled in by a subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemCertificationQuestionLayoutBinding extends ViewDataBinding {

    public final RecyclerView rvList;
    public final AppCompatTextView tvTitle;

    /**
     * The list view comes before the title, and the Impl passes slot 2 before slot 1 to match this
     * order.
     */
    public ItemCertificationQuestionLayoutBinding(Object _bindingComponent, View _root,
                                                  RecyclerView rvList, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.rvList = rvList;
        this.tvTitle = tvTitle;
    }
}
