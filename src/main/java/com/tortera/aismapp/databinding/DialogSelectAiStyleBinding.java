/*
 * Exposes a RecyclerView list and three AppCompatTextViews as final fields, assigned once in the
 * constructor. The base is told that zero observable fields are tracked.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectAiStyleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSelect;
    public DialogSelectAiStyleBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvClose
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvSelect
    ) {
        // ViewDataBinding's third argument is the local observable field count; 0 means
        // onFieldChange has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.rvList = rvList;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvSelect = tvSelect;
    }

}
