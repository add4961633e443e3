/*
 * Holds final references to the views of one layout: a SmartRefreshLayout, a MaterialHeader, a
 * RecyclerView, a ConstraintLayout, two image views, three text views and a divider. The
 * constructor forwards the root to ViewDataBinding and then stores each view for screen code to
 * drive directly.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityNoticeListBinding extends ViewDataBinding {

    /**
     * emptyLayout and recyclerView are separate views. Switching between the empty state and the
     * list means the caller toggles their visibility, since this binding sets none.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    @NonNull
    public final android.view.View line;
    /**
     * refreshHeader and refreshLayout are only stored here. Registering a refresh listener and
     * ending a refresh are left to the code using this binding.
     */
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * ivBack and emptyImage are both AppCompatImageView, and three parameters are
     * AppCompatTextView, so a wrong argument order compiles and binds the wrong view.
     */
    public ActivityNoticeListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView emptyImage
        , android.view.View line
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView retryButton
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The zero means ViewDataBinding tracks no observable local fields for this layout.
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.emptyImage = emptyImage;
        this.line = line;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.retryButton = retryButton;
        this.tvTitle = tvTitle;
    }
}
