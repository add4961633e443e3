/*
 * Binds a layout whose root is a LinearLayout holding four ConstraintLayout entries: clCopy,
 * clDelete, clReport and clRevoke. bind looks each entry up once by id under the given root and
 * builds the instance, which then hands the views out as final fields and returns the root from
 * getRoot.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for msg_pop_layout.xml, written as the view binding compiler would.
 */
public final class MsgPopLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCopy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clDelete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clReport;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRevoke;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private MsgPopLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clCopy, @NonNull androidx.constraintlayout.widget.ConstraintLayout clDelete, @NonNull androidx.constraintlayout.widget.ConstraintLayout clReport, @NonNull androidx.constraintlayout.widget.ConstraintLayout clRevoke) {
        this.rootView = rootView;
        this.clCopy = clCopy;
        this.clDelete = clDelete;
        this.clReport = clReport;
        this.clRevoke = clRevoke;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The cast requires rootView to be a LinearLayout, otherwise a ClassCastException is thrown;
     * pass the layout's top-level view, since findViewById searches only that view and its
     * descendants.
     */
    @NonNull
    public static MsgPopLayoutBinding bind(@NonNull View rootView) {
        return new MsgPopLayoutBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.cl_copy),
                rootView.findViewById(R.id.cl_delete),
                rootView.findViewById(R.id.cl_report),
                rootView.findViewById(R.id.cl_revoke));
    }
}
