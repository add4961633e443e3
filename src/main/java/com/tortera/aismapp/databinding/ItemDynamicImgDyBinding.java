/*
 * Inflates the dynamic image layout and keeps its root frame and the PhotoStyleView found by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ItemDynamicImgDyBinding implements ViewBinding {
    private final android.widget.FrameLayout rootView;
    public final com.tortera.aismapp.view.PhotoStyleView pvImg;

    private ItemDynamicImgDyBinding(android.widget.FrameLayout rootView, com.tortera.aismapp.view.PhotoStyleView pvImg) {
        this.rootView = rootView;
        this.pvImg = pvImg;
    }

    @Override
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    public static ItemDynamicImgDyBinding inflate(android.view.LayoutInflater inflater) {
        // Because the parent is null and attachToRoot is false, the view is returned unattached
        // and the root's layout parameters are not applied.
        View root = inflater.inflate(com.tortera.aismapp.R.layout.item_dynamic_img_dy, null, false);
        return new ItemDynamicImgDyBinding((android.widget.FrameLayout) root, root.findViewById(com.tortera.aismapp.R.id.pv_img));
    }
}
