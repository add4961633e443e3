/*
 * Gives screen code final references to six views of one layout: a search edit text, a
 * ConstraintLayout, a SimpleDraweeView, a plain View named line, a RecyclerView and a text view. A
 * subclass passes them in once through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySearchListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText inputUserDynamicSearch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clHint;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivDynamicDataHint;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSearchHint;
    /**
     * Every parameter except line has its own distinct type, so misordering them fails to compile.
     * line is typed as plain View and will accept any of the other widgets without error.
     */
    public ActivitySearchListBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatEditText inputUserDynamicSearch
        , androidx.constraintlayout.widget.ConstraintLayout clHint
        , com.facebook.drawee.view.SimpleDraweeView ivDynamicDataHint
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvSearchHint
    ) {
        // Zero observed local fields: no data variable drives these views.
        super(_bindingComponent, _root, 0);
        this.inputUserDynamicSearch = inputUserDynamicSearch;
        this.clHint = clHint;
        this.ivDynamicDataHint = ivDynamicDataHint;
        this.line = line;
        this.rvList = rvList;
        this.tvSearchHint = tvSearchHint;
    }
}
