/*
 * Base binding for a layout with a ConstraintLayout, a Fresco image view, an AppCompat image view
 * and two text views, exposed as public final fields that the constructor sets once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBdsmLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * tvDes and tvTitle are both AppCompatTextView, so their argument order is the only thing
     * tying each field to its view.
     */
    public ItemFilterBdsmLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clBg
        , com.facebook.drawee.view.SimpleDraweeView ivBdsm
        , androidx.appcompat.widget.AppCompatImageView ivSelect
        , androidx.appcompat.widget.AppCompatTextView tvDes
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // A local field count of 0 leaves nothing observed.
        super(_bindingComponent, _root, 0);
        this.clBg = clBg;
        this.ivBdsm = ivBdsm;
        this.ivSelect = ivSelect;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }
}
