package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFriendsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader topBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNetErrorPage;
    public FragmentFriendsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView tvRetry
    ) {
        super(_bindingComponent, _root, 0);
        this.layoutEmpty = layoutEmpty;
        this.emptyLayout = layoutEmpty;
        this.ivEmpty = ivEmpty;
        this.emptyImage = ivEmpty;
        this.refreshHeader = refreshHeader;
        this.topBar = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.emptyText = tvEmpty;
        this.tvRetry = tvRetry;
        this.emptyRetry = tvRetry;
        this.tvNetErrorPage = tvRetry;
    }
}
