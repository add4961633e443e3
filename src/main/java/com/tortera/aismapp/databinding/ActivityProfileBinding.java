/*
 * Holds final references to the views of one layout: a ViewPager2, a TabLayout, two Banner views,
 * three RelativeLayout containers, a ConstraintLayout, two image views, two text views and two
 * plain Views. The constructor hands the root to ViewDataBinding and then assigns each view to its
 * same-named field, which callers read directly.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clChat;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final android.view.View line;
    /**
     * This field is an AppCompatTextView like tvFollow, so its content is changed with setText.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mbbMessageUnread;
    /**
     * relNoSubscribed, relSubscribed and relYesSubscribed are three distinct containers. Nothing
     * here keeps only one of them visible, so callers set each visibility themselves.
     */
    @NonNull
    public final android.widget.RelativeLayout relNoSubscribed;
    @NonNull
    public final android.widget.RelativeLayout relSubscribed;
    @NonNull
    public final android.widget.RelativeLayout relYesSubscribed;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollow;
    @NonNull
    public final android.view.View vTitleColor;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * vpPics and vpPicsV are Banner views, not ViewPager2, so calls specific to ViewPager2 do not
     * apply to them.
     */
    @NonNull
    public final com.youth.banner.Banner vpPics;
    @NonNull
    public final com.youth.banner.Banner vpPicsV;
    /**
     * Argument order decides which view lands in which field. Same-typed pairs such as vpPics and
     * vpPicsV, or ivBlack and ivMore, still compile when swapped.
     */
    public ActivityProfileBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clChat
        , androidx.appcompat.widget.AppCompatImageView ivBlack
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView mbbMessageUnread
        , android.widget.RelativeLayout relNoSubscribed
        , android.widget.RelativeLayout relSubscribed
        , android.widget.RelativeLayout relYesSubscribed
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.appcompat.widget.AppCompatTextView tvFollow
        , android.view.View vTitleColor
        , androidx.viewpager2.widget.ViewPager2 viewPager
        , com.youth.banner.Banner vpPics
        , com.youth.banner.Banner vpPicsV
    ) {
        // The zero tells ViewDataBinding this layout has no observable local fields to watch.
        super(_bindingComponent, _root, 0);
        this.clChat = clChat;
        this.ivBlack = ivBlack;
        this.ivMore = ivMore;
        this.line = line;
        this.mbbMessageUnread = mbbMessageUnread;
        this.relNoSubscribed = relNoSubscribed;
        this.relSubscribed = relSubscribed;
        this.relYesSubscribed = relYesSubscribed;
        this.tabLayout = tabLayout;
        this.tvFollow = tvFollow;
        this.vTitleColor = vTitleColor;
        this.viewPager = viewPager;
        this.vpPics = vpPics;
        this.vpPicsV = vpPicsV;
    }
}
