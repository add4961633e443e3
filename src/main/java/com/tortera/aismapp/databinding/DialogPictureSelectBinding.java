/*
 * Passes the root and component up with zero tracked fields and exposes no view fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogPictureSelectBinding extends ViewDataBinding {
    public DialogPictureSelectBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }

}
