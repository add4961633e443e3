/*
 * Binds a LinearLayout holding five AppCompatImageView badges: ivCertificationNot,
 * ivCertificationReal, ivCertificationVideo, ivCertificationCircle and ivCertificationBv. bind
 * looks each up once by id under the root and stores it, and getRoot returns the root. The badges
 * are independent views, so the caller sets each one's visibility and can show any mix of them.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_certification.xml, written as the view binding compiler would.
 */
public final class ViewCertificationBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertificationNot;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertificationReal;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertificationVideo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertificationCircle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCertificationBv;

    /**
     * Private; only bind builds instances, passing the views in field order.
     */
    private ViewCertificationBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertificationNot, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertificationReal, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertificationVideo, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertificationCircle, @NonNull androidx.appcompat.widget.AppCompatImageView ivCertificationBv) {
        this.rootView = rootView;
        this.ivCertificationNot = ivCertificationNot;
        this.ivCertificationReal = ivCertificationReal;
        this.ivCertificationVideo = ivCertificationVideo;
        this.ivCertificationCircle = ivCertificationCircle;
        this.ivCertificationBv = ivCertificationBv;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * rootView must be a LinearLayout or the cast throws ClassCastException.
     */
    @NonNull
    public static ViewCertificationBinding bind(@NonNull View rootView) {
        return new ViewCertificationBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.iv_certification_not),
                rootView.findViewById(R.id.iv_certification_real),
                rootView.findViewById(R.id.iv_certification_video),
                rootView.findViewById(R.id.iv_certification_circle),
                rootView.findViewById(R.id.iv_certification_bv));
    }
}
