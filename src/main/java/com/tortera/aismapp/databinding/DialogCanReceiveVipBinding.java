/*
 * Holds the VIP dialog's image view and a close target, set once through the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCanReceiveVipBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;

    public final View closeButton;

    /**
     * closeButton is typed as plain View, so any view class in the layout can fill it. The 0
     * declares no observed fields.
     */
    public DialogCanReceiveVipBinding(Object _bindingComponent, View _root
        , AppCompatImageView imageView
        , View closeButton
        ) {
            super(_bindingComponent, _root, 0);
                this.imageView = imageView;
                this.closeButton = closeButton;
    }


}
