/*
 * Holds references to a list screen's views: a RecyclerView, a SmartRefreshLayout with a
 * MaterialHeader, and a loading or error group with an image, text and retry view. It has the same
 * kinds of views as FragmentRecommendListBinding under different names, such as list against
 * recyclerView and refresh against refreshLayout. Helper code therefore cannot treat the two
 * bindings as one type.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTopicListBinding extends ViewDataBinding {

    /**
     * Nothing here switches between loadingView and list. Their visibility is set by whoever uses
     * the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout loadingView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView loadingViewErrorNetwork;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refresh;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView loadingViewText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView networkRetry;
    public FragmentTopicListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout loadingView
        , androidx.appcompat.widget.AppCompatImageView loadingViewErrorNetwork
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView list
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refresh
        , androidx.appcompat.widget.AppCompatTextView loadingViewText
        , androidx.appcompat.widget.AppCompatTextView networkRetry
    ) {
        // A count of 0 means no observable variables are tracked, so no listeners are registered.
        super(_bindingComponent, _root, 0);
        this.loadingView = loadingView;
        this.loadingViewErrorNetwork = loadingViewErrorNetwork;
        this.refreshHeader = refreshHeader;
        this.list = list;
        this.refresh = refresh;
        this.loadingViewText = loadingViewText;
        this.networkRetry = networkRetry;
    }
}
