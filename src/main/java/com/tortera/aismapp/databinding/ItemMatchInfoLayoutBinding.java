/*
 * Wraps a FrameLayout root and one SimpleDraweeView found inside it by id. bind casts the given
 * view to FrameLayout, so any other view type throws ClassCastException. It then looks up the
 * child and hands both to the constructor, and getRoot returns that same root.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public final class ItemMatchInfoLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    public final SimpleDraweeView itemMatchAvatar;

    public ItemMatchInfoLayoutBinding(@NonNull FrameLayout root, @NonNull SimpleDraweeView itemMatchAvatar) {
          this.root = root;
          this.itemMatchAvatar = itemMatchAvatar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    public static ItemMatchInfoLayoutBinding bind(View view) {
        return new ItemMatchInfoLayoutBinding((FrameLayout) view, view.findViewById(com.tortera.aismapp.R.id.item_match_avatar));
    }
}
