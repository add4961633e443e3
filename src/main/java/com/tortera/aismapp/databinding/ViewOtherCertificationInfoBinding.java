/*
 * Binds view_other_certification_info: a LinearLayout root, an extra container, and four numbered
 * icon and text pairs, one per certification slot. inflate creates the tree and delegates to bind,
 * which pulls each view from the root by id and passes them to the private constructor in slot
 * order. Every field is final and fixed at construction, so an instance never changes which views
 * it points to.
 */
package com.tortera.aismapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_other_certification_info.xml, written as the view binding compiler would.
 */
public final class ViewOtherCertificationInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final android.widget.LinearLayout layoutCertificationExtra;
    /**
     * Icon and text fields share a slot number with their ids; for example, ivCertification3 comes
     * from iv_certification3 and tvCertification3 from tv_certification3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertification1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertification2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertification3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertification4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCertification4;

    /**
     * The parameter order must match the argument order in bind. Image and text views alternate
     * here, so swapping two views of the same type would still compile but bind the wrong slot.
     */
    private ViewOtherCertificationInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.LinearLayout layoutCertificationExtra, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification1, @NonNull androidx.appcompat.widget.AppCompatTextView tvCertification1, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification2, @NonNull androidx.appcompat.widget.AppCompatTextView tvCertification2, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification3, @NonNull androidx.appcompat.widget.AppCompatTextView tvCertification3, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertification4, @NonNull androidx.appcompat.widget.AppCompatTextView tvCertification4) {
        this.rootView = rootView;
        this.layoutCertificationExtra = layoutCertificationExtra;
        this.ivCertification1 = ivCertification1;
        this.tvCertification1 = tvCertification1;
        this.ivCertification2 = ivCertification2;
        this.tvCertification2 = tvCertification2;
        this.ivCertification3 = ivCertification3;
        this.tvCertification3 = tvCertification3;
        this.ivCertification4 = ivCertification4;
        this.tvCertification4 = tvCertification4;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewOtherCertificationInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with a parent but attachToRoot false lets the root take layout params from
        // that parent. Attaching happens afterwards through addView, so attachToParent true with a
        // null parent fails there.
        View root = inflater.inflate(R.layout.view_other_certification_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewOtherCertificationInfoBinding bind(@NonNull View rootView) {
        // The cast requires the root to be a LinearLayout, or a ClassCastException is thrown. Each
        // id is searched in the root and its descendants, and all nine must be found for the
        // @NonNull fields to hold.
        return new ViewOtherCertificationInfoBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.layout_certification_extra),
                rootView.findViewById(R.id.iv_certification1),
                rootView.findViewById(R.id.tv_certification1),
                rootView.findViewById(R.id.iv_certification2),
                rootView.findViewById(R.id.tv_certification2),
                rootView.findViewById(R.id.iv_certification3),
                rootView.findViewById(R.id.tv_certification3),
                rootView.findViewById(R.id.iv_certification4),
                rootView.findViewById(R.id.tv_certification4));
    }
}
