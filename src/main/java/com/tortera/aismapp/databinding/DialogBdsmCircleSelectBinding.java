/*
 * Holds final references to nine views of one dialog layout: six RecyclerViews, one
 * AppCompatTextView and two plain TextViews. A subclass supplies them through the constructor, and
 * the root view reaches ViewDataBinding before any field is set.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBdsmCircleSelectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList4;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlList6;
    /**
     * tvSave and tvPrevious are typed as plain TextView. Because AppCompatTextView extends
     * TextView, the title view would also fit their slots without a compile error, but a plain
     * TextView cannot go into tvTitle.
     */
    @NonNull
    public final android.widget.TextView tvSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final android.widget.TextView tvPrevious;
    /**
     * The six RecyclerViews must come as rlList, then rlList2 to rlList6. Any swap among them
     * compiles but binds the wrong list to each field.
     */
    public DialogBdsmCircleSelectBinding(Object _bindingComponent, View _root
        , androidx.recyclerview.widget.RecyclerView rlList
        , androidx.recyclerview.widget.RecyclerView rlList2
        , androidx.recyclerview.widget.RecyclerView rlList3
        , androidx.recyclerview.widget.RecyclerView rlList4
        , androidx.recyclerview.widget.RecyclerView rlList5
        , androidx.recyclerview.widget.RecyclerView rlList6
        , android.widget.TextView tvSave
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , android.widget.TextView tvPrevious
    ) {
        // Zero observed local fields.
        super(_bindingComponent, _root, 0);
        this.rlList = rlList;
        this.rlList2 = rlList2;
        this.rlList3 = rlList3;
        this.rlList4 = rlList4;
        this.rlList5 = rlList5;
        this.rlList6 = rlList6;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
        this.tvPrevious = tvPrevious;
    }
}
