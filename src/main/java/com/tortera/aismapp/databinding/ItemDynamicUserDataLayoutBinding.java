/*
 * Keeps typed references to 14 views of an item layout. They are a custom AudioPlayerView, two
 * ConstraintLayout sections, three image views, an ImageLayout, six text views and an
 * ExpandTextView for the title. There is no static bind, so a subclass gathers these views and
 * passes them to the constructor, which stores each one in a final field and tracks no observable
 * fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; an instance comes only from a subclass constructor.
 */
public abstract class ItemDynamicUserDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem;
    /**
     * clContent and clMediaContent are both ConstraintLayout, so swapping them compiles.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clContent;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMediaContent;
    /**
     * ivItemGift, ivItemLike and ivMore share AppCompatImageView, so the compiler cannot tell them
     * apart in the constructor call.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemGift;
    @NonNull
    public final com.tortera.aismapp.view.ImageLayout ivItemImgContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    /**
     * Six fields are AppCompatTextView: tvItemDes, tvItemDiscussNum, tvItemGiftNum, tvItemLikeNum,
     * tvItemName and tvItemTopic.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGiftNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemLikeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    /**
     * tvItemTitle is ExpandTextView rather than AppCompatTextView, so callers reach it through
     * that class's API.
     */
    @NonNull
    public final com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTopic;
    /**
     * The 16 parameters are positional. Passing ivMore where ivItemLike is expected compiles and
     * leaves the like field pointing at the other icon.
     */
    public ItemDynamicUserDataLayoutBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.AudioPlayerView apvPlayDyItem
        , androidx.constraintlayout.widget.ConstraintLayout clContent
        , androidx.constraintlayout.widget.ConstraintLayout clMediaContent
        , androidx.appcompat.widget.AppCompatImageView ivItemGift
        , com.tortera.aismapp.view.ImageLayout ivItemImgContent
        , androidx.appcompat.widget.AppCompatImageView ivItemLike
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , androidx.appcompat.widget.AppCompatTextView tvItemDes
        , androidx.appcompat.widget.AppCompatTextView tvItemDiscussNum
        , androidx.appcompat.widget.AppCompatTextView tvItemGiftNum
        , androidx.appcompat.widget.AppCompatTextView tvItemLikeNum
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , com.tortera.aismapp.function.dynamic.discuss.ExpandTextView tvItemTitle
        , androidx.appcompat.widget.AppCompatTextView tvItemTopic
    ) {
        // Zero means ViewDataBinding registers no listeners for observable fields.
        super(_bindingComponent, _root, 0);
        this.apvPlayDyItem = apvPlayDyItem;
        this.clContent = clContent;
        this.clMediaContent = clMediaContent;
        this.ivItemGift = ivItemGift;
        this.ivItemImgContent = ivItemImgContent;
        this.ivItemLike = ivItemLike;
        this.ivMore = ivMore;
        this.tvItemDes = tvItemDes;
        this.tvItemDiscussNum = tvItemDiscussNum;
        this.tvItemGiftNum = tvItemGiftNum;
        this.tvItemLikeNum = tvItemLikeNum;
        this.tvItemName = tvItemName;
        this.tvItemTitle = tvItemTitle;
        this.tvItemTopic = tvItemTopic;
    }
}
