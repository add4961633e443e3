/*
 * Stores the eight views of the join ranking tips dialog as final fields set once: two images, a
 * join text, a ranking text, three title texts and a close image.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogJoinRankingTipsBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBackground;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivTitleImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView btnJoin;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRanking;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle2;
    /**
     * Unlike btnJoin, this control is an image view, so it takes image and click calls but no
     * text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView btnClose;
    /**
     * Order matters here. btnJoin, tvRanking, tvTitle, tvTitle1 and tvTitle2 are five text views
     * in a row, and the three image views share a type, so misplaced arguments still compile.
     */
    public DialogJoinRankingTipsBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivBackground
        , androidx.appcompat.widget.AppCompatImageView ivTitleImage
        , androidx.appcompat.widget.AppCompatTextView btnJoin
        , androidx.appcompat.widget.AppCompatTextView tvRanking
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvTitle1
        , androidx.appcompat.widget.AppCompatTextView tvTitle2
        , androidx.appcompat.widget.AppCompatImageView btnClose
    ) {
        // No observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.ivBackground = ivBackground;
        this.ivTitleImage = ivTitleImage;
        this.btnJoin = btnJoin;
        this.tvRanking = tvRanking;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.btnClose = btnClose;
    }
}
