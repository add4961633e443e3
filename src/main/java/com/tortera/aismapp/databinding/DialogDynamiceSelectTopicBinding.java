/*
 * Holds the seven views of the topic select dialog in fields the constructor sets once: a
 * refreshable topic list with an empty view, retry text and cancel icon.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDynamiceSelectTopicBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTopic;
    /**
     * A SmartRefreshLayout from the scwang library. Its refresh and load-more listeners are not
     * set in this class.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Declared as an image view, so text setters do not apply to it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetry;
    /**
     * Arguments map to fields by position. ivEmpty and tvCancel share AppCompatImageView, and
     * tvEmpty and tvRetry share AppCompatTextView, so a swap within either pair compiles.
     */
    public DialogDynamiceSelectTopicBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyView
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , androidx.recyclerview.widget.RecyclerView rvTopic
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatImageView tvCancel
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView tvRetry
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.ivEmpty = ivEmpty;
        this.rvTopic = rvTopic;
        this.refreshLayout = refreshLayout;
        this.tvCancel = tvCancel;
        this.tvEmpty = tvEmpty;
        this.tvRetry = tvRetry;
    }
}
