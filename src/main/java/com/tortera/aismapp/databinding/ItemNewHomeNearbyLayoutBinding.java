/*
 * Base binding for a list-item layout with a ConstraintLayout, a Fresco avatar and five text
 * views, kept as public final fields that the constructor fills after passing the root to
 * ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNewHomeNearbyLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDistance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTime;
    /**
     * Text-view arguments are positional and share one type; tvNickname sits between tvItemGender
     * and tvItemTime, so reordering them compiles but binds the wrong views.
     */
    public ItemNewHomeNearbyLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.appcompat.widget.AppCompatTextView tvDistance
        , androidx.appcompat.widget.AppCompatTextView tvItemBdsm
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvItemTime
    ) {
        // Runs first under Java rules; 0 means no observed fields.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.tvDistance = tvDistance;
        this.tvItemBdsm = tvItemBdsm;
        this.tvItemGender = tvItemGender;
        this.tvNickname = tvNickname;
        this.tvItemTime = tvItemTime;
    }
}
