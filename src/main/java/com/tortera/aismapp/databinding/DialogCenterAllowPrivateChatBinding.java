/*
 * Keeps two views of the private-chat dialog as final fields: the hi layout and the cancel text.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCenterAllowPrivateChatBinding extends ViewDataBinding {

    public final LinearLayout hiLayout;

    public final AppCompatTextView cancelText;

    /**
     * The 0 passed on means no observed local fields, and both views are fixed for the binding's
     * lifetime.
     */
    public DialogCenterAllowPrivateChatBinding(Object _bindingComponent, View _root
        , LinearLayout hiLayout
        , AppCompatTextView cancelText
        ) {
            super(_bindingComponent, _root, 0);
                this.hiLayout = hiLayout;
                this.cancelText = cancelText;
    }


}
