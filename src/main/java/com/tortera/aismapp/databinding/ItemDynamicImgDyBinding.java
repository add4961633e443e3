package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A ViewBinding with no view fields and no constructor arguments.
 */
public final class ItemDynamicImgDyBinding implements ViewBinding {
    @Override
    public View getRoot() {
        return null;
    }
}
