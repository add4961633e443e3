/*
 * Implements ViewBinding without holding any views; getRoot returns null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemContactBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
