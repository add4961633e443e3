/*
 * Holds typed references to the views of the view_officials layout. inflate builds the view tree
 * and hands its root to bind, which casts the root to LinearLayout and looks up the inner layout
 * and the SimpleDraweeView by id. Callers then read the public final fields instead of calling
 * findViewById themselves.
 */
package com.tortera.aismapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_officials.xml, written as the view binding compiler would.
 */
public final class ViewOfficialsBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout officialsLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivOfficials;

    private ViewOfficialsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout officialsLayout, @NonNull com.facebook.drawee.view.SimpleDraweeView ivOfficials) {
        this.rootView = rootView;
        this.officialsLayout = officialsLayout;
        this.ivOfficials = ivOfficials;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOfficialsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params generated
        // from that parent, while attaching is left to the addView below; attachToParent true
        // therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.view_officials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOfficialsBinding bind(@NonNull View rootView) {
        return new ViewOfficialsBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.officials_layout),
                rootView.findViewById(R.id.iv_officials));
    }
}
