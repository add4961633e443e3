/*
 * Gives screen code final references to nine views of one layout: a SimpleDraweeView, a
 * ConstraintLayout, an image view, a MagicIndicator, four text views and a ViewPager2. A subclass
 * supplies them all through the constructor, and the root view goes to ViewDataBinding first.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTopicDetailsBinding extends ViewDataBinding {

    /**
     * The declared type is SimpleDraweeView even though the name says AppCompatImageView, and
     * callers get that type.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView appCompatImageView2;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPublishDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    /**
     * miTitle and vpPage are held side by side, but nothing in this class connects the indicator
     * to the pager.
     */
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator miTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopicDes;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopicName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopicNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopicPepNumber;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpPage;
    /**
     * The four AppCompatTextView parameters run tvTopicDes, tvTopicName, tvTopicNumber,
     * tvTopicPepNumber. Swapping two of them compiles but binds each field to the other view.
     */
    public ActivityTopicDetailsBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView appCompatImageView2
        , androidx.constraintlayout.widget.ConstraintLayout clPublishDynamic
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , net.lucode.hackware.magicindicator.MagicIndicator miTitle
        , androidx.appcompat.widget.AppCompatTextView tvTopicDes
        , androidx.appcompat.widget.AppCompatTextView tvTopicName
        , androidx.appcompat.widget.AppCompatTextView tvTopicNumber
        , androidx.appcompat.widget.AppCompatTextView tvTopicPepNumber
        , androidx.viewpager2.widget.ViewPager2 vpPage
    ) {
        // No observed local fields.
        super(_bindingComponent, _root, 0);
        this.appCompatImageView2 = appCompatImageView2;
        this.clPublishDynamic = clPublishDynamic;
        this.ivBlack = ivBlack;
        this.miTitle = miTitle;
        this.tvTopicDes = tvTopicDes;
        this.tvTopicName = tvTopicName;
        this.tvTopicNumber = tvTopicNumber;
        this.tvTopicPepNumber = tvTopicPepNumber;
        this.vpPage = vpPage;
    }
}
