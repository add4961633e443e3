/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemImgDyBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
