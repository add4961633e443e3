/*
 * Implements ViewBinding without holding any views; its getRoot always returns null.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DialogSetChargeLayoutBinding implements ViewBinding {

    @Override
    public View getRoot() {
        return null;
    }
}
