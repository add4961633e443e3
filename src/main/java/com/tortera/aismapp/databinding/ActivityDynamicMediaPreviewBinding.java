/*
 * Binds twelve views of one layout to final fields: a ConstraintLayout container, five image
 * views, a plain View, four text views and a ViewPager2. Construction only forwards the root and
 * binding component to ViewDataBinding and stores each view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDynamicMediaPreviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDynamicInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivInput;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLike;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivOnLike;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscuss;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDiscussNum;
    /**
     * tvLikeNum and tvDiscussNum are text views, so counts must become text before display,
     * because setText(int) reads an int as a string resource id.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLikeNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * ViewPager2 takes a RecyclerView.Adapter and reports page changes through
     * registerOnPageChangeCallback.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager2;
    /**
     * Five AppCompatImageView parameters in a row, ivBlack through ivOnLike, share one type, so
     * reordering them compiles but stores each view in another field.
     */
    public ActivityDynamicMediaPreviewBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clDynamicInfo
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , androidx.appcompat.widget.AppCompatImageView ivInput
        , androidx.appcompat.widget.AppCompatImageView ivLike
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , androidx.appcompat.widget.AppCompatImageView ivOnLike
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView tvDiscuss
        , androidx.appcompat.widget.AppCompatTextView tvDiscussNum
        , androidx.appcompat.widget.AppCompatTextView tvLikeNum
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.viewpager2.widget.ViewPager2 viewPager2
    ) {
        // With 0 local fields, ViewDataBinding observes nothing on this binding's behalf.
        super(_bindingComponent, _root, 0);
        this.clDynamicInfo = clDynamicInfo;
        this.ivBlack = ivBlack;
        this.ivInput = ivInput;
        this.ivLike = ivLike;
        this.ivMore = ivMore;
        this.ivOnLike = ivOnLike;
        this.line = line;
        this.tvDiscuss = tvDiscuss;
        this.tvDiscussNum = tvDiscussNum;
        this.tvLikeNum = tvLikeNum;
        this.tvTitle = tvTitle;
        this.viewPager2 = viewPager2;
    }
}
