/*
 * Gathers the ten views of the gold dialog into final fields the constructor sets once, among them
 * a list, an agreement icon and text, and the ivWx/ivWxSelect and ivZfb/ivZfbSelect image pairs.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogGoldLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAgreementState;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWx;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWxSelect;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivZfb;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivZfbSelect;
    /**
     * No adapter or layout manager is set here, so rvList shows nothing until code holding the
     * binding provides both.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAgreementText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNum;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlay;
    /**
     * Six AppCompatImageView arguments come first, ivAgreementState through ivZfbSelect, then a
     * RecyclerView and three text views. Within each run only position ties an argument to its
     * field, so swapping ivWx with ivZfb would compile.
     */
    public DialogGoldLayoutBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivAgreementState
        , androidx.appcompat.widget.AppCompatImageView ivClose
        , androidx.appcompat.widget.AppCompatImageView ivWx
        , androidx.appcompat.widget.AppCompatImageView ivWxSelect
        , androidx.appcompat.widget.AppCompatImageView ivZfb
        , androidx.appcompat.widget.AppCompatImageView ivZfbSelect
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.AppCompatTextView tvAgreementText
        , androidx.appcompat.widget.AppCompatTextView tvNum
        , androidx.appcompat.widget.AppCompatTextView tvPlay
    ) {
        // The 0 count means no observable local fields.
        super(_bindingComponent, _root, 0);
        this.ivAgreementState = ivAgreementState;
        this.ivClose = ivClose;
        this.ivWx = ivWx;
        this.ivWxSelect = ivWxSelect;
        this.ivZfb = ivZfb;
        this.ivZfbSelect = ivZfbSelect;
        this.rvList = rvList;
        this.tvAgreementText = tvAgreementText;
        this.tvNum = tvNum;
        this.tvPlay = tvPlay;
    }
}
