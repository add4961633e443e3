/*
 * Holds final references to eight views of one dialog layout: an image view, three RecyclerViews
 * and four text views. A subclass passes them all to the constructor, which first hands the root
 * view to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAnswerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHelp;
    /**
     * The three RecyclerViews are taken in number order, rlA1 to rlA3.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rlA3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQ1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQ2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvQ3;
    /**
     * The four AppCompatTextView parameters run tvConfirm, then tvQ1 to tvQ3. Misordering the
     * numbered views compiles but shifts which view each field refers to.
     */
    public DialogAnswerBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivHelp
        , androidx.recyclerview.widget.RecyclerView rlA1
        , androidx.recyclerview.widget.RecyclerView rlA2
        , androidx.recyclerview.widget.RecyclerView rlA3
        , androidx.appcompat.widget.AppCompatTextView tvConfirm
        , androidx.appcompat.widget.AppCompatTextView tvQ1
        , androidx.appcompat.widget.AppCompatTextView tvQ2
        , androidx.appcompat.widget.AppCompatTextView tvQ3
    ) {
        // The 0 means no observed local fields.
        super(_bindingComponent, _root, 0);
        this.ivHelp = ivHelp;
        this.rlA1 = rlA1;
        this.rlA2 = rlA2;
        this.rlA3 = rlA3;
        this.tvConfirm = tvConfirm;
        this.tvQ1 = tvQ1;
        this.tvQ2 = tvQ2;
        this.tvQ3 = tvQ3;
    }
}
