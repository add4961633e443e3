/*
 * Binds a LinearLayout menu of four rows, each an icon and a label: report, blocked, delete and
 * fraud. bind resolves the eight child views by id under the root and stores them in final fields,
 * and getRoot hands back the root. Icon and label are separate fields, so code that hides or
 * disables one row must act on both views of that row.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for user_more_pop_layout.xml, written as the view binding compiler would.
 */
public final class UserMorePopLayoutBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReport;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBlocked;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBlocked;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDelete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFraud;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFraud;

    /**
     * Private; arguments arrive as icon then label for each row, matching the field order.
     */
    private UserMorePopLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivReport, @NonNull androidx.appcompat.widget.AppCompatTextView tvReport, @NonNull androidx.appcompat.widget.AppCompatImageView ivBlocked, @NonNull androidx.appcompat.widget.AppCompatTextView tvBlocked, @NonNull androidx.appcompat.widget.AppCompatImageView ivDelete, @NonNull androidx.appcompat.widget.AppCompatTextView tvDelete, @NonNull androidx.appcompat.widget.AppCompatImageView ivFraud, @NonNull androidx.appcompat.widget.AppCompatTextView tvFraud) {
        this.rootView = rootView;
        this.ivReport = ivReport;
        this.tvReport = tvReport;
        this.ivBlocked = ivBlocked;
        this.tvBlocked = tvBlocked;
        this.ivDelete = ivDelete;
        this.tvDelete = tvDelete;
        this.ivFraud = ivFraud;
        this.tvFraud = tvFraud;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Requires a LinearLayout root or the cast throws ClassCastException. The fraud label is
     * looked up by R.id.tvFraud while the other seven use snake_case ids, so renaming ids in the
     * layout must keep each exact name.
     */
    @NonNull
    public static UserMorePopLayoutBinding bind(@NonNull View rootView) {
        return new UserMorePopLayoutBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.iv_report),
                rootView.findViewById(R.id.tv_report),
                rootView.findViewById(R.id.iv_blocked),
                rootView.findViewById(R.id.tv_blocked),
                rootView.findViewById(R.id.iv_delete),
                rootView.findViewById(R.id.tv_delete),
                rootView.findViewById(R.id.iv_fraud),
                rootView.findViewById(R.id.tvFraud));
    }
}
