/*
 * Binds a LinearLayout root with four numbered AppCompatImageView slots, ivCertification1 to
 * ivCertification4. bind fetches them by id and stores them in order, and getRoot returns the
 * root. No array is kept, so code that fills slots by index must map 1 to 4 onto these fields by
 * hand.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_certification_info.xml, written as the view binding compiler would.
 */
public final class ViewCertificationInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification4;

    /**
     * Private; called only from bind.
     */
    private ViewCertificationInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification1, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification2, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification3, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification4) {
        this.rootView = rootView;
        this.ivCertification1 = ivCertification1;
        this.ivCertification2 = ivCertification2;
        this.ivCertification3 = ivCertification3;
        this.ivCertification4 = ivCertification4;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast to LinearLayout throws ClassCastException for any other root type.
     */
    @NonNull
    public static ViewCertificationInfoBinding bind(@NonNull View rootView) {
        return new ViewCertificationInfoBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.iv_certification1),
                rootView.findViewById(R.id.iv_certification2),
                rootView.findViewById(R.id.iv_certification3),
                rootView.findViewById(R.id.iv_certification4));
    }
}
