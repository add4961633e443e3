/*
 * Exposes final references to fifteen views of one layout: one image view, a plain View named
 * line, six RecyclerViews and seven text views. A subclass builds it by passing all fifteen views
 * to the constructor, which first gives the root view to ViewDataBinding. Because the fields are
 * final, screen code can hold them for the binding's whole life without rechecking.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySetQuestionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHelp;
    @NonNull
    public final android.view.View line;
    /**
     * The six RecyclerViews are declared as the three A fields before the three Q fields, and the
     * constructor takes them in that same order.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA3;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlQ1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlQ2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlQ3;
    /**
     * The seven text views run tvRecord, tvQuestion1 to tvQuestion3, then tvSetQ1 to tvSetQ3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuestion1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuestion2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQuestion3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSetQ1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSetQ2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSetQ3;
    /**
     * Thirteen of the fifteen parameters fall into two same-type runs: six RecyclerViews and seven
     * AppCompatTextViews. Any reordering inside a run compiles but binds fields to the wrong
     * views, so a caller must follow this list exactly. line is typed as plain View and would
     * accept any widget.
     */
    public ActivitySetQuestionBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivHelp
        , android.view.View line
        , androidx.recyclerview.widget.RecyclerView rlA1
        , androidx.recyclerview.widget.RecyclerView rlA2
        , androidx.recyclerview.widget.RecyclerView rlA3
        , androidx.recyclerview.widget.RecyclerView rlQ1
        , androidx.recyclerview.widget.RecyclerView rlQ2
        , androidx.recyclerview.widget.RecyclerView rlQ3
        , androidx.appcompat.widget.AppCompatTextView tvRecord
        , androidx.appcompat.widget.AppCompatTextView tvQuestion1
        , androidx.appcompat.widget.AppCompatTextView tvQuestion2
        , androidx.appcompat.widget.AppCompatTextView tvQuestion3
        , androidx.appcompat.widget.AppCompatTextView tvSetQ1
        , androidx.appcompat.widget.AppCompatTextView tvSetQ2
        , androidx.appcompat.widget.AppCompatTextView tvSetQ3
    ) {
        // With 0 observed local fields, nothing here triggers a rebind.
        super(_bindingComponent, _root, 0);
        this.ivHelp = ivHelp;
        this.line = line;
        this.rlA1 = rlA1;
        this.rlA2 = rlA2;
        this.rlA3 = rlA3;
        this.rlQ1 = rlQ1;
        this.rlQ2 = rlQ2;
        this.rlQ3 = rlQ3;
        this.tvRecord = tvRecord;
        this.tvQuestion1 = tvQuestion1;
        this.tvQuestion2 = tvQuestion2;
        this.tvQuestion3 = tvQuestion3;
        this.tvSetQ1 = tvSetQ1;
        this.tvSetQ2 = tvSetQ2;
        this.tvSetQ3 = tvSetQ3;
    }
}
