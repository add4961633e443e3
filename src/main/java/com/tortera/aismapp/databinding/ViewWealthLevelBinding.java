/*
 * Binds view_wealth_level, a ConstraintLayout holding a background view, a level icon and a level
 * text. bind casts the given root and finds the three children by id. clRoot gets no lookup,
 * because the constructor stores the root itself there.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_wealth_level.xml, written as the view binding compiler would.
 */
public final class ViewWealthLevelBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    /**
     * clRoot is the same object as rootView, so changes made through clRoot and through getRoot()
     * affect one view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivWealthLevel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWealthLevel;

    private ViewWealthLevelBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.view.View vBg, @NonNull androidx.appcompat.widget.AppCompatImageView ivWealthLevel, @NonNull androidx.appcompat.widget.AppCompatTextView tvWealthLevel) {
        this.rootView = rootView;
        this.clRoot = rootView;
        this.vBg = vBg;
        this.ivWealthLevel = ivWealthLevel;
        this.tvWealthLevel = tvWealthLevel;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewWealthLevelBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return new ViewWealthLevelBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                rootView.findViewById(R.id.v_bg),
                rootView.findViewById(R.id.iv_wealth_level),
                rootView.findViewById(R.id.tv_wealth_level));
    }
}
