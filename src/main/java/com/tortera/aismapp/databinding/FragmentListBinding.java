/*
 * Gives final access to nine views of one inflated list layout through twenty-one fields, several
 * of them aliases of one another. The constructor writes one ConstraintLayout into two fields, one
 * image view into five, one SmartRefreshLayout into two and one text view into seven. A call
 * through any alias reaches the same view, so a visibility or listener change made under one name
 * shows under all the others.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    /**
     * Same object as emptyLayout, because the constructor assigns the one emptyLayout argument to
     * both; hiding either hides the shared view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    /**
     * emptyImage, emptyImg, imageView and ivEmptyImg all receive the ivEmpty argument, so together
     * with ivEmpty five names point at one image view.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmptyImg;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader mhRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * srlLayout and refreshLayout are one SmartRefreshLayout, so state changed under either name
     * is seen under both.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout srlLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRetry;
    /**
     * retryButton, tvEmptyButton, emptyBt, refreshButton, button and tvEmptyRefresh all hold the
     * btnRetry argument. Because View.setOnClickListener replaces any earlier listener, setting
     * one listener through retryButton and then another through button leaves only the second.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyBt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView refreshButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView button;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyRefresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpenVip;
    /**
     * Nine parameters fill twenty-one fields. There are no parameters for clEmpty, emptyImage or
     * the other aliases, which take their values from the arguments listed here.
     */
    public FragmentListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout clVip
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.scwang.smart.refresh.header.MaterialHeader mhRefresh
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmptyHint
        , androidx.appcompat.widget.AppCompatTextView btnRetry
        , androidx.appcompat.widget.AppCompatTextView tvOpenVip
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.clEmpty = emptyLayout;
        this.clVip = clVip;
        this.ivEmpty = ivEmpty;
        this.emptyImage = ivEmpty;
        this.emptyImg = ivEmpty;
        this.imageView = ivEmpty;
        this.ivEmptyImg = ivEmpty;
        this.mhRefresh = mhRefresh;
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
        this.srlLayout = refreshLayout;
        this.tvEmptyHint = tvEmptyHint;
        this.btnRetry = btnRetry;
        this.retryButton = btnRetry;
        this.tvEmptyButton = btnRetry;
        this.emptyBt = btnRetry;
        this.refreshButton = btnRetry;
        this.button = btnRetry;
        this.tvEmptyRefresh = btnRetry;
        this.tvOpenVip = tvOpenVip;
    }
}
