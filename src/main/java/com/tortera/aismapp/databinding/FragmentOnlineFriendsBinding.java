/*
 * Keeps references to nine views of one list layout, the same seven as FragmentNewPeopleBinding
 * plus clVip and btnVip. The constructor hands the binding component and root to ViewDataBinding
 * and then stores each view in a final field that cannot be replaced.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnlineFriendsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutEmpty;
    /**
     * clVip comes second, both here and in the constructor, between layoutEmpty and ivEmpty. So
     * this parameter order differs from FragmentNewPeopleBinding's even for the fields the two
     * classes share, and a call written for one does not fit the other.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRetry;
    /**
     * btnVip, like btnRetry, is an AppCompatTextView rather than a button, so taps on it are
     * handled through View.setOnClickListener.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnVip;
    /**
     * The constructor takes eleven parameters: the binding component, the root, then the nine
     * views in field order. refreshHeader and refreshLayout have distinct types, but the three
     * text views can be swapped at a call site without a compile error.
     */
    public FragmentOnlineFriendsBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout layoutEmpty
        , androidx.constraintlayout.widget.ConstraintLayout clVip
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView btnRetry
        , androidx.appcompat.widget.AppCompatTextView btnVip
    ) {
        // The 0 reserves no observable-field slots in ViewDataBinding, and _root is what getRoot()
        // returns.
        super(_bindingComponent, _root, 0);
        this.layoutEmpty = layoutEmpty;
        this.clVip = clVip;
        this.ivEmpty = ivEmpty;
        this.refreshHeader = refreshHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.btnRetry = btnRetry;
        this.btnVip = btnVip;
    }
}
