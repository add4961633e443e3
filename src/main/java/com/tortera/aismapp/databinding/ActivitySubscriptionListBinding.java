/*
 * Gives screen code final references to ten views of one layout: a SmartRefreshLayout with a
 * MaterialHeader, a RecyclerView, a ConstraintLayout named llEmpty, an image view, a plain View
 * named line and four text views. A subclass passes them all to the constructor. This class links
 * none of the views to each other, so showing or hiding any of them is left to the code that uses
 * the binding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubscriptionListBinding extends ViewDataBinding {

    /**
     * llEmpty is typed ConstraintLayout, so any code using it must treat it as one.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCanSubscribed;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * The four AppCompatTextView parameters must follow the order tvCanSubscribed, tvEmpty,
     * tvRetry, tvTitle. A swap among them still compiles but points each field at the other view.
     */
    public ActivitySubscriptionListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout llEmpty
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , android.view.View line
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvCanSubscribed
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView tvRetry
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.llEmpty = llEmpty;
        this.ivEmpty = ivEmpty;
        this.line = line;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvCanSubscribed = tvCanSubscribed;
        this.tvEmpty = tvEmpty;
        this.tvRetry = tvRetry;
        this.tvTitle = tvTitle;
    }
}
