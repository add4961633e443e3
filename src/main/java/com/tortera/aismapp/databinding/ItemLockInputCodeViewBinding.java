/*
 * Satisfies the ViewBinding interface with no stored views, returning null from getRoot.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemLockInputCodeViewBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
