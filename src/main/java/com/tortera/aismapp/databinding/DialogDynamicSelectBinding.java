/*
 * Gives direct access to the five views of the dynamic select dialog, two ConstraintLayout
 * containers and three text views, all fixed at construction.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDynamicSelectBinding extends ViewDataBinding {

    /**
     * tvStory and tvDynamic are ConstraintLayouts, so text setters are not available on them
     * without reaching a child view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvStory;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout tvDynamic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDynamicTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvImage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVideo;
    /**
     * The three AppCompatTextView arguments from tvDynamicTip to tvVideo are matched to their
     * fields by order only.
     */
    public DialogDynamicSelectBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout tvStory
        , androidx.constraintlayout.widget.ConstraintLayout tvDynamic
        , androidx.appcompat.widget.AppCompatTextView tvDynamicTip
        , androidx.appcompat.widget.AppCompatTextView tvImage
        , androidx.appcompat.widget.AppCompatTextView tvVideo
    ) {
        super(_bindingComponent, _root, 0);
        this.tvStory = tvStory;
        this.tvDynamic = tvDynamic;
        this.tvDynamicTip = tvDynamicTip;
        this.tvImage = tvImage;
        this.tvVideo = tvVideo;
    }
}
