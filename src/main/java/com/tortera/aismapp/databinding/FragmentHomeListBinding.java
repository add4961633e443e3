/*
 * Gives final references to thirteen views of one inflated layout: four ConstraintLayouts, an
 * image view, a HomeSwipeWidget from the app's view package, a MaterialHeader, a RecyclerView, a
 * SmartRefreshLayout and four text views. The constructor takes them in field order and stores
 * each once. No view state is changed here.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    /**
     * Three ConstraintLayouts with an online prefix follow emptyLayout, and all four share a type,
     * so only argument order tells them apart.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnlineBig;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnlineFriend;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clOnlineMin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    /**
     * HomeSwipeWidget comes from com.tortera.aismapp.view; this binding only holds the reference.
     */
    @NonNull
    public final com.tortera.aismapp.view.HomeSwipeWidget swipeWidget;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    /**
     * Named btnRetry but typed as AppCompatTextView, so a check such as instanceof Button is false
     * for it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRetry;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnlineMinNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnlineText;
    /**
     * There are thirteen arguments in field order. Four ConstraintLayouts and four text views
     * share types, so a misordered call, say tvOnlineText before tvOnlineMinNum, still compiles
     * and crosses those two fields.
     */
    public FragmentHomeListBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout clOnlineBig
        , androidx.constraintlayout.widget.ConstraintLayout clOnlineFriend
        , androidx.constraintlayout.widget.ConstraintLayout clOnlineMin
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.tortera.aismapp.view.HomeSwipeWidget swipeWidget
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView btnRetry
        , androidx.appcompat.widget.AppCompatTextView tvOnlineMinNum
        , androidx.appcompat.widget.AppCompatTextView tvOnlineText
    ) {
        // Hands the root and binding component to ViewDataBinding with no tracked observable
        // fields.
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.clOnlineBig = clOnlineBig;
        this.clOnlineFriend = clOnlineFriend;
        this.clOnlineMin = clOnlineMin;
        this.ivEmpty = ivEmpty;
        this.swipeWidget = swipeWidget;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.btnRetry = btnRetry;
        this.tvOnlineMinNum = tvOnlineMinNum;
        this.tvOnlineText = tvOnlineText;
    }
}
