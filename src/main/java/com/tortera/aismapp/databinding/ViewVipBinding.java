/*
 * Binds view_vip: the FrameLayout root, the VIP image and the vWipes view. bind is the only
 * factory; it casts the root the caller supplies to FrameLayout, which throws for any other root
 * type, and looks up the two children by id.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_vip.xml, written as the view binding compiler would.
 */
public final class ViewVipBinding implements ViewBinding {
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVip;
    /**
     * Typed as a plain View, so only View methods apply to it without a cast.
     */
    @NonNull
    public final android.view.View vWipes;

    private ViewVipBinding(@NonNull android.widget.FrameLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivVip, @NonNull android.view.View vWipes) {
        this.rootView = rootView;
        this.ivVip = ivVip;
        this.vWipes = vWipes;
    }

    @Override
    @NonNull
    public android.widget.FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVipBinding bind(@NonNull View rootView) {
        return new ViewVipBinding((android.widget.FrameLayout) rootView,
                rootView.findViewById(R.id.iv_vip),
                rootView.findViewById(R.id.v_wipes));
    }
}
