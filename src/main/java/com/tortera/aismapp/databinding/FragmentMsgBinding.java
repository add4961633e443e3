/*
 * Exposes eleven views of one layout as public final fields: three ConstraintLayouts, a
 * RecyclerView, a SmartRefreshLayout with its MaterialHeader, a SwitchCompat, and image and text
 * views. The constructor stores each view once; with no observables tracked, calling code handles
 * visibility, switching and refreshing.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMsgBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInvisible;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoticePermission;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivEmpty;
    /**
     * btnAction is an AppCompatImageView while btnRetry is an AppCompatTextView, so the two take
     * different setters for their content.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnAction;
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMsg;
    /**
     * switchUndisturbed keeps its own checked state; reacting to a toggle needs a listener set by
     * calling code, as none is set here.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchUndisturbed;
    /**
     * refreshLayout is the SmartRefreshLayout; refresh listeners go on it, not on refreshHeader.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmpty;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnRetry;
    public FragmentMsgBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout emptyLayout
        , androidx.constraintlayout.widget.ConstraintLayout clInvisible
        , androidx.constraintlayout.widget.ConstraintLayout clNoticePermission
        , androidx.appcompat.widget.AppCompatImageView ivEmpty
        , androidx.appcompat.widget.AppCompatImageView btnAction
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , androidx.recyclerview.widget.RecyclerView rvMsg
        , androidx.appcompat.widget.SwitchCompat switchUndisturbed
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvEmpty
        , androidx.appcompat.widget.AppCompatTextView btnRetry
    ) {
        // Zero local observable fields: nothing in this binding listens for data changes.
        super(_bindingComponent, _root, 0);
        this.emptyLayout = emptyLayout;
        this.clInvisible = clInvisible;
        this.clNoticePermission = clNoticePermission;
        this.ivEmpty = ivEmpty;
        this.btnAction = btnAction;
        this.refreshHeader = refreshHeader;
        this.rvMsg = rvMsg;
        this.switchUndisturbed = switchUndisturbed;
        this.refreshLayout = refreshLayout;
        this.tvEmpty = tvEmpty;
        this.btnRetry = btnRetry;
    }
}
