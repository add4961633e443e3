/*
 * Base binding for a notice item with a ConstraintLayout, a Fresco image view, an AppCompat image
 * view and two text views, kept as public final fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNoticeBanChatLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    /**
     * tvContent and tvTime share one type, so swapping them compiles but binds each field to the
     * other's view.
     */
    public ItemNoticeBanChatLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout root
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivRead
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        // Local field count 0: nothing observed.
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.ivImg = ivImg;
        this.ivRead = ivRead;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
    }
}
