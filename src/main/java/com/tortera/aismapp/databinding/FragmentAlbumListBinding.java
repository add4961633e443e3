/*
 * Holds final references to seven views of one inflated layout: a SmartRefreshLayout, a
 * MaterialHeader from the same refresh library, a RecyclerView, a ConstraintLayout, an image view
 * and two text views. The constructor stores each view once. Switching between the list and the
 * empty views is left to the code holding the binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAlbum;
    /**
     * This is the SmartRefreshLayout container; no refresh or load-more callback is registered on
     * it here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRefresh;
    /**
     * The seven parameters follow field order. The two text views, tvEmpty and tvRefresh, share a
     * type, so swapping them still compiles and crosses the two fields.
     */
    public FragmentAlbumListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clEmpty
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView rvAlbum
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView tvRefresh
    ) {
        super(_bindingComponent, _root, 0);
        this.clEmpty = clEmpty;
        this.ivEmpty = ivEmpty;
        this.refreshHeader = refreshHeader;
        this.rvAlbum = rvAlbum;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.tvRefresh = tvRefresh;
    }
}
