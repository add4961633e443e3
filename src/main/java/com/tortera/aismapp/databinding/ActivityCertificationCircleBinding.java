/*
 * Keeps final handles to nineteen views of a layout: four ConstraintLayout containers, three image
 * views, a divider, a ProgressBar, nine text views and a ViewPager2. The constructor stores each
 * argument once in the field at the same position, so the order callers pass views in decides
 * which field holds which view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationCircleBinding extends ViewDataBinding {

    /**
     * The four containers are typed as ConstraintLayout, so their constraints can be changed
     * without a cast.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clPassed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clQuestion;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSuccessHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivAnswer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMe;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPassed;
    @NonNull
    public final android.view.View line;
    /**
     * clRoot sits between line and progressBar in the parameter order, not first with the other
     * containers.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Nine AppCompatTextView parameters follow in a row; as they share a type, a swap between two
     * of them compiles and goes unnoticed until the screen shows text in the wrong place.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAnalyze;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBlack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNumber;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvResult;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUpon;
    /**
     * A ViewPager2 shows pages only once an adapter is set on it; none is set here.
     */
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    public ActivityCertificationCircleBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clPassed
        , androidx.constraintlayout.widget.ConstraintLayout clQuestion
        , androidx.constraintlayout.widget.ConstraintLayout clSuccessHint
        , androidx.appcompat.widget.AppCompatImageView ivAnswer
        , androidx.appcompat.widget.AppCompatImageView ivMe
        , androidx.appcompat.widget.AppCompatImageView ivPassed
        , android.view.View line
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.AppCompatTextView tvAnalyze
        , androidx.appcompat.widget.AppCompatTextView tvBlack
        , androidx.appcompat.widget.AppCompatTextView tvLevel
        , androidx.appcompat.widget.AppCompatTextView tvNext
        , androidx.appcompat.widget.AppCompatTextView tvNumber
        , androidx.appcompat.widget.AppCompatTextView tvResult
        , androidx.appcompat.widget.AppCompatTextView tvScore
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , androidx.appcompat.widget.AppCompatTextView tvUpon
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        // 0 registers no observable local fields with ViewDataBinding, so none of these views
        // triggers a rebind on its own.
        super(_bindingComponent, _root, 0);
        this.clPassed = clPassed;
        this.clQuestion = clQuestion;
        this.clSuccessHint = clSuccessHint;
        this.ivAnswer = ivAnswer;
        this.ivMe = ivMe;
        this.ivPassed = ivPassed;
        this.line = line;
        this.clRoot = clRoot;
        this.progressBar = progressBar;
        this.tvAnalyze = tvAnalyze;
        this.tvBlack = tvBlack;
        this.tvLevel = tvLevel;
        this.tvNext = tvNext;
        this.tvNumber = tvNumber;
        this.tvResult = tvResult;
        this.tvScore = tvScore;
        this.tvTitle = tvTitle;
        this.tvUpon = tvUpon;
        this.viewPager = viewPager;
    }
}
