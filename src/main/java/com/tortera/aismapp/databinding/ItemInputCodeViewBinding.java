/*
 * Implements ViewBinding without holding any view; its getRoot gives back null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemInputCodeViewBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
