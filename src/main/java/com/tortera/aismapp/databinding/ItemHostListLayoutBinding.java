/*
 * Base binding for a list-item layout with a ConstraintLayout, a Fresco avatar, an AppCompat image
 * view and five text views, all kept as public final fields that the constructor fills after
 * passing the root to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHostListLayoutBinding extends ViewDataBinding {

    /**
     * A field named root, separate from the view passed to the superclass; getRoot() returns the
     * superclass one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAge;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMsgNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * tvAge, tvMsg, tvMsgNum, tvName and tvTime share one type, so swapping any two compiles but
     * binds them to the wrong views.
     */
    public ItemHostListLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , androidx.appcompat.widget.AppCompatImageView ivGender
        , androidx.appcompat.widget.AppCompatTextView tvAge
        , androidx.appcompat.widget.AppCompatTextView tvMsg
        , androidx.appcompat.widget.AppCompatTextView tvMsgNum
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.ivAvatar = ivAvatar;
        this.ivGender = ivGender;
        this.tvAge = tvAge;
        this.tvMsg = tvMsg;
        this.tvMsgNum = tvMsgNum;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }
}
