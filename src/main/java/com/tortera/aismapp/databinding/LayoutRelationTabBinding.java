/*
 * Declares a final ViewBinding type whose sole member is a getRoot override.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

public final class LayoutRelationTabBinding implements androidx.viewbinding.ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }

}
