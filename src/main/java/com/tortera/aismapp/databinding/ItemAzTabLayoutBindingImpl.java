/*
 * Connects an A-Z tab item layout to ItemAzTabLayoutBinding. mapBindings finds cl_bg and
 * item_title in slots 1 and 2 of a three-slot array, and the private constructor passes them as
 * background and title in that order. It then clears the root's plain tag, attaches the binding to
 * the root and sets the dirty flag. The flag methods share mDirtyFlags under the object lock, and
 * executeBindings only clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemAzTabLayoutBindingImpl extends ItemAzTabLayoutBinding {


    public static final SparseIntArray sViewsWithIds;

    static {
        // cl_bg takes slot 1 and item_title slot 2, which matches the superclass parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.item_title, 2);
    }

    public ItemAzTabLayoutBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemAzTabLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty with 0x1 and requests a rebind.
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
        // True while any flag bit is set; for example, right after construction the value is 0x1,
        // so this returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class observes 0 fields, so this returns false and nothing is marked dirty.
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
