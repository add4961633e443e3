/*
 * Builds the data binding for a layout with a FrameLayout root and one child view that carries an
 * id. Construction maps the views into a two-slot array, clears the root's tag and registers the
 * binding on the root view. It then marks the binding dirty. executeBindings later only resets the
 * dirty flag, since no variables or observable fields exist.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class LiVideoPreviewProfileVpBindingImpl extends LiVideoPreviewProfileVpBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
    }

    public LiVideoPreviewProfileVpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Two slots: index 0 for the root and index 1 for the single view mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LiVideoPreviewProfileVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial dirty value with 1, which schedules a rebind through
        // requestRebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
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
