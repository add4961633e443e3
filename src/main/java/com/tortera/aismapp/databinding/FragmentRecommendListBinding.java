/*
 * Keeps references to a list screen's views: a RecyclerView, a SmartRefreshLayout with its
 * MaterialHeader, and an empty-state group made of an image, a text and a retry view. Each field
 * is final and is filled once by the constructor, in declaration order.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecommendListBinding extends ViewDataBinding {

    /**
     * Nothing in this class switches between the empty state and the list. Showing or hiding
     * emptyLayout against recyclerView is left to the code that holds these fields.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView emptyImage;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView emptyText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView retryView;
    public FragmentRecommendListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.appcompat.widget.AppCompatImageView emptyImage
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView emptyText
        , androidx.appcompat.widget.AppCompatTextView retryView
    ) {
        // A count of 0 means no observable variables are tracked, so the binding only hands out
        // view references.
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.emptyImage = emptyImage;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.retryView = retryView;
    }
}
