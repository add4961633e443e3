/*
 * Base binding for a product item with a ConstraintLayout container, five text views and a Fresco
 * image view, exposed as public final fields that the constructor sets once after handing the root
 * to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewGoldProductLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView itemDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView activityTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView originalPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView price;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView productName;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView productImage;
    /**
     * The five text-view arguments itemDes to productName share one type, so swapping price and
     * originalPrice compiles but shows each value in the other's view.
     */
    public ItemNewGoldProductLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout container
        , androidx.appcompat.widget.AppCompatTextView itemDes
        , androidx.appcompat.widget.AppCompatTextView activityTag
        , androidx.appcompat.widget.AppCompatTextView originalPrice
        , androidx.appcompat.widget.AppCompatTextView price
        , androidx.appcompat.widget.AppCompatTextView productName
        , com.facebook.drawee.view.SimpleDraweeView productImage
    ) {
        // No observed fields: local field count is 0.
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.itemDes = itemDes;
        this.activityTag = activityTag;
        this.originalPrice = originalPrice;
        this.price = price;
        this.productName = productName;
        this.productImage = productImage;
    }
}
