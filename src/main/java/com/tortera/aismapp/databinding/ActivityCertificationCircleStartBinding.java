/*
 * Keeps final, public references to five views of one inflated layout and hands the root view and
 * binding component to the ViewDataBinding base. The class is abstract, so a subclass must supply
 * the views, and none of these references can be reassigned afterwards.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationCircleStartBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLevelIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCircleImage;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLevel;
    /**
     * Arguments are positional: ivLevelIcon and ivCircleImage share a type, so passing them in
     * swapped order still compiles and binds each view to the other field.
     */
    public ActivityCertificationCircleStartBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivLevelIcon
        , androidx.appcompat.widget.AppCompatImageView ivCircleImage
        , android.view.View line
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
        , androidx.appcompat.widget.AppCompatTextView tvLevel
    ) {
        super(_bindingComponent, _root, 0);
        this.ivLevelIcon = ivLevelIcon;
        this.ivCircleImage = ivCircleImage;
        this.line = line;
        this.clRoot = clRoot;
        this.tvLevel = tvLevel;
    }
}
