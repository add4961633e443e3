/*
 * Holds the select icon, the title and description text views, and the root ConstraintLayout of a
 * record answer item as final fields set once by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRecordAnswerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivSelect;

    @NonNull
    public final AppCompatTextView itemDes;

    @NonNull
    public final AppCompatTextView itemTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Takes the root view first and the binding component last, unlike the other bindings here;
     * the component still goes first to ViewDataBinding, with zero observable fields.
     */
    public ItemRecordAnswerLayoutBinding(View _root, AppCompatImageView ivSelect, AppCompatTextView itemDes,
            AppCompatTextView itemTitle, ConstraintLayout rootLayout, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.ivSelect = ivSelect;
        this.itemDes = itemDes;
        this.itemTitle = itemTitle;
        this.rootLayout = rootLayout;
    }
}
