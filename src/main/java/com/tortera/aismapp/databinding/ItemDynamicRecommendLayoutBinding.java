/*
 * Keeps typed references to the views of an item layout whose rootLayout is a CardView. It also
 * holds a SimpleDraweeView avatar, the project's RecommendPhotoStyleView, an image view, six text
 * views and a bare View named vItemOnline. No static bind is declared, so a subclass provides the
 * views through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; only a subclass can create an instance.
 */
public abstract class ItemDynamicRecommendLayoutBinding extends ViewDataBinding {

    /**
     * rootLayout is a CardView here, unlike the ConstraintLayout field of the same name in
     * ItemDynamicDataLayoutBinding, so code shared between the two cannot treat it as one type.
     */
    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.RecommendPhotoStyleView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGiftNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemLikeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    /**
     * tvItemTitle is a plain AppCompatTextView here, while ItemDynamicDataLayoutBinding and
     * ItemDynamicUserDataLayoutBinding declare it as ExpandTextView.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTopic;
    /**
     * vItemOnline is typed as View, so any view compiles into this slot.
     */
    @NonNull
    public final android.view.View vItemOnline;
    /**
     * Six parameters are AppCompatTextView, so swapping tvItemLikeNum and tvItemDiscussNum
     * compiles but shows each count in the other view.
     */
    public ItemDynamicRecommendLayoutBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.RecommendPhotoStyleView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivItemLike
        , androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum
        , androidx.appcompat.widget.AppCompatTextView tvItemGiftNum
        , androidx.appcompat.widget.AppCompatTextView tvItemLikeNum
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemTitle
        , androidx.appcompat.widget.AppCompatTextView tvItemTopic
        , android.view.View vItemOnline
    ) {
        // Zero local fields: ViewDataBinding observes nothing for this binding.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivImg = ivImg;
        this.ivItemLike = ivItemLike;
        this.tvItemDiscussNum = tvItemDiscussNum;
        this.tvItemGiftNum = tvItemGiftNum;
        this.tvItemLikeNum = tvItemLikeNum;
        this.tvItemName = tvItemName;
        this.tvItemTitle = tvItemTitle;
        this.tvItemTopic = tvItemTopic;
        this.vItemOnline = vItemOnline;
    }
}
