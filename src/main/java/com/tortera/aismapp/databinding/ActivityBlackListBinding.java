/*
 * Keeps final handles to nine views of a list layout, assigned once by the constructor from
 * arguments in the same order: an empty-state container with an image, a text view and btnRetry, a
 * back icon, a divider, a RecyclerView, a SmartRefreshLayout and a refresh header.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBlackListBinding extends ViewDataBinding {

    /**
     * Container for the empty state, held apart from the list views.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final android.view.View line;
    /**
     * Holds a SmartRefresh MaterialHeader, so only header methods are reachable through this
     * field.
     */
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader titleBar;
    /**
     * The list itself; no adapter or layout manager is set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRetry;
    public ActivityBlackListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , android.view.View line
        , com.scwang.smart.refresh.header.MaterialHeader titleBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView btnRetry
    ) {
        // 0 registers no observable local fields.
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.ivBack = ivBack;
        this.ivEmpty = ivEmpty;
        this.line = line;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.btnRetry = btnRetry;
    }
}
