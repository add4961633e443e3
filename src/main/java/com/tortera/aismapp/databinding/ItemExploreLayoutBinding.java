/*
 * Base binding for a layout with one Fresco image view, one AppCompat image view and six AppCompat
 * text views, each kept as a public final field so callers reach the views without lookups. A
 * concrete subclass must call the constructor, which hands the root to ViewDataBinding first and
 * then fills the fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExploreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivItemBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemCity;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemHeight;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemSign;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemWeight;
    /**
     * Arguments match fields by position only; six of them share the AppCompatTextView type, so
     * passing tvItemAge and tvItemCity in swapped order still compiles but binds each field to the
     * other's view.
     */
    public ItemExploreLayoutBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivItemBg
        , androidx.appcompat.widget.AppCompatImageView ivItemGender
        , androidx.appcompat.widget.AppCompatTextView tvItemAge
        , androidx.appcompat.widget.AppCompatTextView tvItemCity
        , androidx.appcompat.widget.AppCompatTextView tvItemHeight
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemSign
        , androidx.appcompat.widget.AppCompatTextView tvItemWeight
    ) {
        // The 0 is the local field count, so ViewDataBinding sets up no slots for observed fields
        // in this binding.
        super(_bindingComponent, _root, 0);
        this.ivItemBg = ivItemBg;
        this.ivItemGender = ivItemGender;
        this.tvItemAge = tvItemAge;
        this.tvItemCity = tvItemCity;
        this.tvItemHeight = tvItemHeight;
        this.tvItemName = tvItemName;
        this.tvItemSign = tvItemSign;
        this.tvItemWeight = tvItemWeight;
    }
}
