/*
 * Abstract holder of four typed views, each passed once through the constructor and kept as a
 * final field.
 */
package com.tortera.aismapp.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemForcedTimeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clGold;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemTitle;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;

    /**
     * Parameters run root, itemHint, itemTitle, clGold, ivImg, component. itemHint and itemTitle
     * share a type, so a caller that swaps them still compiles. The 0 given to ViewDataBinding is
     * its observed-field count.
     */
    public ItemForcedTimeLayoutBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatTextView itemHint
        , androidx.appcompat.widget.AppCompatTextView itemTitle
        , androidx.constraintlayout.widget.ConstraintLayout clGold
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , Object _bindingComponent
    ) {
        super(_bindingComponent, _root, 0);
        this.clGold = clGold;
        this.itemHint = itemHint;
        this.itemTitle = itemTitle;
        this.ivImg = ivImg;
    }
}
