/*
 * Binds a layout that holds a SecurityCodeView. mapBindings fills an eight-slot array from the id
 * table, four views go to the base class and three are only cast. Slot 0 is the root
 * ConstraintLayout, whose tag is cleared before the binding attaches itself to root. A dirty-flag
 * word then tracks rebinding: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings tests it.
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

import com.tortera.aismapp.R;
import com.tortera.aismapp.function.login.view.SecurityCodeView;

public class ActivityPhoneVerifyBindingImpl extends ActivityPhoneVerifyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.scv_code_edit maps to 6, so bindings[6] is cast to SecurityCodeView
        // and passed second.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_des, 5);
        sViewsWithIds.put(R.id.scv_code_edit, 6);
        sViewsWithIds.put(R.id.tv_to_login, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityPhoneVerifyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the seven table slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityPhoneVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at any slot throws ClassCastException here.
        super(bindingComponent, root
                , (View) bindings[1]
                , (SecurityCodeView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (AppCompatTextView) bindings[7]
        );
        // views with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[2];
        final AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        final AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the lock; the base class schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero covers both the initial -1 and the 1 set by invalidateAll.
            if (mDirtyFlags != 0) {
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
        // Returns false: with no observed fields, no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no views are written.
            mDirtyFlags = 0;
        }
    }
}
