/*
 * Abstract holder of four typed views, each declared non-null and assigned once in the
 * constructor; the implementation subclass casts them from its mapped array and passes them in.
 */
package com.tortera.aismapp.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterGenderLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * bindingComponent comes first here, then the root and the views; the 0 passed to
     * ViewDataBinding means no observed fields.
     */
    public ItemFilterGenderLayoutBinding(Object _bindingComponent, android.view.View _root
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivSelect
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        this.clBg = clBg;
        this.ivImg = ivImg;
        this.ivSelect = ivSelect;
        this.tvTitle = tvTitle;
    }
}
