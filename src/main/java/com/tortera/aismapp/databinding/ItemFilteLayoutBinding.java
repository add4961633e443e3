/*
 * Abstract holder of three typed views from an item layout; the implementation subclass supplies
 * them once through the constructor.
 */
package com.tortera.aismapp.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilteLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Takes the root first and bindingComponent last, yet forwards them to ViewDataBinding in its
     * own order with 0 observed fields; callers must match this parameter order.
     */
    public ItemFilteLayoutBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatImageView ivSelect
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.clBg = clBg;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }
}
