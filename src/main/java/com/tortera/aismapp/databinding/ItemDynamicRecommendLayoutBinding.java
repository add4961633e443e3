package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDynamicRecommendLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.cardview.widget.CardView rootLayout;
    @NonNull
    public final androidx.cardview.widget.CardView a;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    @NonNull
    public final com.tortera.aismapp.view.RecommendPhotoStyleView ivImg;
    @NonNull
    public final com.tortera.aismapp.view.RecommendPhotoStyleView c;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivItemLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView d;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView e;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView f;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView g;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView j;
    @NonNull
    public final android.view.View vItemOnline;
    @NonNull
    public final android.view.View k;
    public ItemDynamicRecommendLayoutBinding(Object _bindingComponent, View _root
        , androidx.cardview.widget.CardView rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.RecommendPhotoStyleView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivItemLike
        , androidx.appcompat.widget.AppCompatTextView tvItemComment
        , androidx.appcompat.widget.AppCompatTextView tvItemGift
        , androidx.appcompat.widget.AppCompatTextView tvItemLike
        , androidx.appcompat.widget.AppCompatTextView tvItemName
        , androidx.appcompat.widget.AppCompatTextView tvItemContent
        , androidx.appcompat.widget.AppCompatTextView tvItemTopic
        , android.view.View vItemOnline
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.a = rootLayout;
        this.ivAvatar = ivAvatar;
        this.b = ivAvatar;
        this.ivImg = ivImg;
        this.c = ivImg;
        this.ivItemLike = ivItemLike;
        this.d = ivItemLike;
        this.tvItemComment = tvItemComment;
        this.e = tvItemComment;
        this.tvItemGift = tvItemGift;
        this.f = tvItemGift;
        this.tvItemLike = tvItemLike;
        this.g = tvItemLike;
        this.tvItemName = tvItemName;
        this.h = tvItemName;
        this.tvItemContent = tvItemContent;
        this.i = tvItemContent;
        this.tvItemTopic = tvItemTopic;
        this.j = tvItemTopic;
        this.vItemOnline = vItemOnline;
        this.k = vItemOnline;
    }
}
