/*
 * Holds a layout's background container, image and title views for typed access, while a subclass
 * supplies them from the inflated tree.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemCertificationPlatformLayoutBinding extends ViewDataBinding {

    public final ConstraintLayout clBg;
    public final AppCompatImageView ivImg;
    public final AppCompatTextView tvTitle;

    /**
     * Unlike most bindings here, the root comes first and the binding component comes last, so
     * callers must pass arguments in this order.
     */
    public ItemCertificationPlatformLayoutBinding(View _root, AppCompatImageView ivImg, AppCompatTextView tvTitle,
                                                  ConstraintLayout clBg, Object _bindingComponent) {
        // 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.clBg = clBg;
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }
}
