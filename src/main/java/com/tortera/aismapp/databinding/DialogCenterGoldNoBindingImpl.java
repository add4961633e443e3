/*
 * Finds this dialog's five id-tagged views and passes the cancel and confirm text views to the
 * parent binding. Construction fills a 6-slot array through mapBindings, clears the root
 * ConstraintLayout's tag, stores this binding on the root and calls invalidateAll. executeBindings
 * only resets the dirty flag to 0.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterGoldNoBindingImpl extends DialogCenterGoldNoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ly_ok, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public DialogCenterGoldNoBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogCenterGoldNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (tv_cancel) comes first, then slot 5 (tv_confirm), matching the parent's
        // parameter order; slots 1, 2 and 4 are looked up but not kept.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Replaces the field's initial all-ones value with 1, so hasPendingBindings reports true
        // until the queued rebind runs.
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
        // Returns true for every id without storing the value.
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
