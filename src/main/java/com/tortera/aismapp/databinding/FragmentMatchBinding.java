/*
 * Exposes seven views of one layout as public final fields: a SmartRefreshLayout with a
 * MaterialHeader, a RecyclerView, and an emptyView container with an image view and two text
 * views. Nothing here switches between the list and emptyView; calling code sets their visibility.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMatchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * etl holds the SmartRefreshLayout itself, so refresh and load listeners are attached to this
     * field and not to refreshHeader.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout etl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnOperate;
    public FragmentMatchBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyView
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView rvList
        , com.scwang.smart.refresh.layout.SmartRefreshLayout etl
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView btnOperate
    ) {
        // Passing 0 registers no observable fields, so this binding never re-runs its bindings
        // because a watched value changed.
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.ivEmpty = ivEmpty;
        this.refreshHeader = refreshHeader;
        this.rvList = rvList;
        this.etl = etl;
        this.tvEmpty = tvEmpty;
        this.btnOperate = btnOperate;
    }
}
