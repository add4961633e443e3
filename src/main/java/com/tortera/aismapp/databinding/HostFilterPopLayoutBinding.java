/*
 * Binds a LinearLayout root and three text views found under it by id. Unlike the data-binding
 * classes here, it is final, takes no binding component and can only be created through the static
 * bind method, because its constructor is private.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for host_filter_pop_layout.xml, written as the view binding compiler would.
 */
public final class HostFilterPopLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvAll;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvInitiate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceive;

    private HostFilterPopLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatTextView tvAll, @NonNull androidx.appcompat.widget.AppCompatTextView tvInitiate, @NonNull androidx.appcompat.widget.AppCompatTextView tvReceive) {
        this.rootView = rootView;
        this.tvAll = tvAll;
        this.tvInitiate = tvInitiate;
        this.tvReceive = tvReceive;
    }

    /**
     * Returns the narrower LinearLayout type, so callers can use layout-specific methods without a
     * cast.
     */
    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The given view must itself be the LinearLayout root, or the cast throws ClassCastException.
     * Each child is located with findViewById, which searches that view and its descendants for
     * the id.
     */
    @NonNull
    public static HostFilterPopLayoutBinding bind(@NonNull View rootView) {
        return new HostFilterPopLayoutBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.tv_all),
                rootView.findViewById(R.id.tv_initiate),
                rootView.findViewById(R.id.tv_receive));
    }
}
