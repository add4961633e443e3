/*
 * Abstract holder for three views of a layout: a constraint container, a recycler and a text view.
 * They are assigned once in the constructor and exposed as final fields for callers to use
 * directly.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogImStickerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVipLimit;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView stickerRecycler;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOpenVip;
    public DialogImStickerBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clVipLimit
        , androidx.recyclerview.widget.RecyclerView stickerRecycler
        , androidx.appcompat.widget.AppCompatTextView tvOpenVip
    ) {
        // Zero local observable fields are tracked, so onFieldChange has nothing to watch.
        super(_bindingComponent, _root, 0);
        this.clVipLimit = clVipLimit;
        this.stickerRecycler = stickerRecycler;
        this.tvOpenVip = tvOpenVip;
    }

}
