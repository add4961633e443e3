/*
 * Keeps final references to a root ConstraintLayout, a WheelView picker and a confirm TextView,
 * all set once in the constructor for callers to use.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSelectAgeBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * WheelView is a view type from com.tortera.aismapp.view.wheel, not a platform widget.
     */
    @NonNull
    public final com.tortera.aismapp.view.wheel.WheelView wheelPicker;
    @NonNull
    public final android.widget.TextView tvConfirm;
    public DialogSelectAgeBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.tortera.aismapp.view.wheel.WheelView wheelPicker
        , android.widget.TextView tvConfirm
    ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.wheelPicker = wheelPicker;
        this.tvConfirm = tvConfirm;
    }

}
