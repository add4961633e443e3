/*
 * Implements ViewBinding with a root getter that always returns null, so it gives no view tree.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemTagListLayoutBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
