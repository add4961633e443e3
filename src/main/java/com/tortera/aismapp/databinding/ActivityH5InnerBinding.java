package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view fields; getRoot always returns null.
 */
public final class ActivityH5InnerBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
