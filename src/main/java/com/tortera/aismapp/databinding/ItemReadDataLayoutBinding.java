/*
 * Keeps final references to the views of a read-data row: two SimpleDraweeView images, a VipView
 * and texts for name, tag and title. The constructor forwards to ViewDataBinding with no observed
 * fields, then stores each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReadDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * Same type as ivAvatar; the two images differ only by their position in the constructor.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivImg;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTag;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Three text parameters of the same type follow the images, so keep the order tvName, tvTag,
     * tvTitle or the texts land in the wrong views.
     */
    public ItemReadDataLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivImg
        , com.tortera.aismapp.view.VipView ivVip
        , androidx.appcompat.widget.AppCompatTextView tvName
        , androidx.appcompat.widget.AppCompatTextView tvTag
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // Zero observable fields means nothing in ViewDataBinding rebinds this row; callers write
        // the views directly.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.ivVip = ivVip;
        this.tvName = tvName;
        this.tvTag = tvTag;
        this.tvTitle = tvTitle;
    }
}
