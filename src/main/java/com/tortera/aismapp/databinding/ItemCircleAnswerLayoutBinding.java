/*
 * Holds a layout's background, image, number and title views for typed access, filled in by a
 * subclass.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCircleAnswerLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout clBg;
    public final AppCompatImageView ivImg;
    public final AppCompatTextView tvNum;
    public final AppCompatTextView tvTitle;

    /**
     * The root comes first and the binding component last. The views come in the order image,
     * number, title, background, so the Impl passes slots 3, 4, 2, 1.
     */
    public ItemCircleAnswerLayoutBinding(View _root, AppCompatImageView ivImg, AppCompatTextView tvNum,
                                         AppCompatTextView tvTitle, ConstraintLayout clBg, Object _bindingComponent) {
        // 0 tells the base class there are no observable fields to watch.
        super(_bindingComponent, _root, 0);
        this.clBg = clBg;
        this.ivImg = ivImg;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }
}
