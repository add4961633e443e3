/*
 * Base binding for a home filter item that keeps the root layout, a VIP icon, a list and a title
 * as final fields assigned once in the constructor. The 0 passed to the super constructor is the
 * count of observed local fields, so no observable data feeds this binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHomeFilterLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView vipIcon;
    public final RecyclerView list;
    public final AppCompatTextView title;
    /**
     * All four parameters have distinct types, so passing views in the wrong order fails to
     * compile rather than mixing up fields.
     */
    public ItemHomeFilterLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatImageView vipIcon, RecyclerView list, AppCompatTextView title) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.vipIcon = vipIcon;
        this.list = list;
        this.title = title;
    }
}
