/*
 * Declares an abstract binding for the small voice dialog item that keeps no view references and
 * passes 0 observed local fields to ViewDataBinding.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVoiceSmallDialogLayoutBinding extends ViewDataBinding {


    public ItemVoiceSmallDialogLayoutBinding(Object _bindingComponent, View _root
    ) {
        super(_bindingComponent, _root, 0);
    }
}
