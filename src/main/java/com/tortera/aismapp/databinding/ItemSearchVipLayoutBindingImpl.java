/*
 * Binds a layout whose five mapped views, the root plus four ids, are looked up but never stored,
 * because the parent constructor takes only the root. Construction casts slot 0 to
 * ConstraintLayout to clear its plain tag, attaches the binding to the root and marks it dirty.
 * executeBindings only resets the flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemSearchVipLayoutBindingImpl extends ItemSearchVipLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_vip_limit, 1);
        sViewsWithIds.put(R.id.tv_vip_limit, 2);
        sViewsWithIds.put(R.id.tv_open_vip, 3);
        sViewsWithIds.put(R.id.iv_vip_limit, 4);
    }

    public ItemSearchVipLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 5 is one slot for the root plus indexes 1 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSearchVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the root goes to the parent; slots 1 to 4 are unreachable once this constructor
        // returns.
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Non-zero from construction until executeBindings runs: for example, a flag of 1
            // after invalidateAll gives true and 0 gives false.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
