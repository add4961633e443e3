/*
 * Base binding for a layout with a ConstraintLayout, one Fresco image view and three text views,
 * stored as public final fields filled by the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGiftWallBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvShow;
    /**
     * tvName, tvCount and tvShow share one type, so only their position ties each to its view.
     */
    public ItemGiftWallBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , com.facebook.drawee.view.SimpleDraweeView ivGift
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvCount
        , androidx.appcompat.widget.AppCompatTextView tvShow
    ) {
        // Count 0: no observed fields.
        super(_bindingComponent, _root, 0);
        this.clContent = clContent;
        this.ivGift = ivGift;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvShow = tvShow;
    }
}
