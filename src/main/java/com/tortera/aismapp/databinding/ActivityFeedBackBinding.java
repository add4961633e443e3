/*
 * Stores six views of one layout as final fields set once by the abstract constructor: an edit
 * text, two image views, a plain View, a RecyclerView and a text view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final android.view.View line;
    /**
     * rvType shows nothing until a caller attaches both an adapter and a layout manager.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvType;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCount;
    public ActivityFeedBackBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText etContent
        , androidx.appcompat.widget.AppCompatImageView ivImg
        , androidx.appcompat.widget.AppCompatImageView ivPlay
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView rvType
        , androidx.appcompat.widget.AppCompatTextView tvCount
    ) {
        // Zero observed local fields, so ViewDataBinding only keeps the root and binding component
        // here.
        super(_bindingComponent, _root, 0);
        this.etContent = etContent;
        this.ivImg = ivImg;
        this.ivPlay = ivPlay;
        this.line = line;
        this.rvType = rvType;
        this.tvCount = tvCount;
    }
}
