/*
 * Holds direct references to a FrameLayout root and its two children, a Fresco image view and a
 * Lottie animation view; the static bind() finds the children by id and is the only way to build
 * an instance.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for item_emoji_layout.xml, written as the view binding compiler would.
 */
public final class ItemEmojiLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lvIcon;

    private ItemEmojiLayoutBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.facebook.drawee.view.SimpleDraweeView ivIcon, @NonNull com.airbnb.lottie.LottieAnimationView lvIcon) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.lvIcon = lvIcon;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiLayoutBinding bind(@NonNull View rootView) {
        // The cast throws ClassCastException unless the root is a FrameLayout, and findViewById
        // returns null for an id it cannot find with no check here, so the @NonNull fields hold
        // only if the layout has both ids.
        return new ItemEmojiLayoutBinding((android.widget.FrameLayout) rootView,
                rootView.findViewById(R.id.iv_icon),
                rootView.findViewById(R.id.lv_icon));
    }
}
