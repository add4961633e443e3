/*
 * Binds a LinearLayout root holding two ConstraintLayout sections, clBdsmCs and clBdsmDetail, the
 * texts tvS and tvM, a RadarView and a RecyclerView. bind resolves the six children by id under
 * the root and stores them in final fields, and getRoot returns the root.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_bdsm_info.xml, written as the view binding compiler would.
 */
public final class ViewBdsmInfoBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBdsmCs;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvS;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvM;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBdsmDetail;
    /**
     * The app's own RadarView; the binding only stores it, so any data it draws is set by the
     * caller.
     */
    @NonNull
    public final com.tortera.aismapp.view.RadarView radarView;
    /**
     * Gets no adapter or layout manager here; the caller must set both before items show.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;

    private ViewBdsmInfoBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBdsmCs, @NonNull androidx.appcompat.widget.AppCompatTextView tvS, @NonNull androidx.appcompat.widget.AppCompatTextView tvM, @NonNull androidx.constraintlayout.widget.ConstraintLayout clBdsmDetail, @NonNull com.tortera.aismapp.view.RadarView radarView, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
        this.rootView = rootView;
        this.clBdsmCs = clBdsmCs;
        this.tvS = tvS;
        this.tvM = tvM;
        this.clBdsmDetail = clBdsmDetail;
        this.radarView = radarView;
        this.rvList = rvList;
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
    public static ViewBdsmInfoBinding bind(@NonNull View rootView) {
        return new ViewBdsmInfoBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.cl_bdsm_cs),
                rootView.findViewById(R.id.tv_s),
                rootView.findViewById(R.id.tv_m),
                rootView.findViewById(R.id.cl_bdsm_detail),
                rootView.findViewById(R.id.radar_view),
                rootView.findViewById(R.id.rv_list));
    }
}
