/*
 * Binds the privacy settings screen's views to typed references, with no bound variables. The
 * public constructor has mapBindings walk the inflated tree into a 13-slot array, placing each
 * view whose id is in sViewsWithIds at its index. The private constructor casts three of those
 * slots into the base class fields. mDirtyFlags is the only changing state: invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;

/**
 * 隐私设置界面
 */
public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding  {

    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slot 0 is kept for
     * the root, so the ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rvList, 5);
        sViewsWithIds.put(R.id.cl_invisible, 6);
        sViewsWithIds.put(R.id.tv_invisible_title, 7);
        sViewsWithIds.put(R.id.tv_invisible_des, 8);
        sViewsWithIds.put(R.id.sc_undisturbed, 9);
        sViewsWithIds.put(R.id.clApplicationLock, 10);
        sViewsWithIds.put(R.id.iv_privacy_setting, 11);
        sViewsWithIds.put(R.id.tv_privacy_setting, 12);
    }

    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll narrows it
     * to a single bit.
     */
    public long mDirtyFlags = -1L;

    public ActivityPrivacySettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 13 is the root at slot 0 plus the twelve mapped ids at slots 1 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPrivacySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwitchCompat) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag, so the library can later look the binding up
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
