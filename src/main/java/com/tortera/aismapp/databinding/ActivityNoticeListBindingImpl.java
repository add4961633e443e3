/*
 * Binds a layout's views. mapBindings fills a twelve-slot array using the static id table, ten
 * typed views become base-class fields, cl_title is only cast, and slot 0 is the root
 * ConstraintLayout. A single dirty-flag word, guarded by the object's lock, is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityNoticeListBindingImpl extends ActivityNoticeListBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot indices match the casts below. For example, R.id.srl_layout maps to 5, which is
        // cast to SmartRefreshLayout and passed as the seventh base argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.mh_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.cl_empty, 8);
        sViewsWithIds.put(R.id.iv_empty_img, 9);
        sViewsWithIds.put(R.id.tv_empty_hint, 10);
        sViewsWithIds.put(R.id.tv_empty_refresh, 11);
    }

    public long mDirtyFlags = -1L;

    public ActivityNoticeListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 12 is the eleven table slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityNoticeListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, so cl_empty from slot 8 comes first.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[8]
                , (AppCompatImageView) bindings[3]
                , (AppCompatImageView) bindings[9]
                , (View) bindings[1]
                , (MaterialHeader) bindings[6]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[11]
                , (AppCompatTextView) bindings[4]
        );
        // view with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling step does not run while the lock is
        // held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: with no observed fields, field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only marks the work done; no value is written to any view.
            mDirtyFlags = 0;
        }
    }
}
