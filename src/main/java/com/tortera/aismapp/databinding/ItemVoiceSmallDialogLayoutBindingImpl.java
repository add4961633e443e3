/*
 * Binds the small voice dialog item: two ids map to slots 1 and 2, mapBindings fills a three-slot
 * array, and the constructor uses slot 0 as the root ConstraintLayout, tags it and marks the
 * binding dirty. dirtyFlags is guarded by the lock on this object; invalidateAll sets it to 1 and
 * executeBindings clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemVoiceSmallDialogLayoutBindingImpl extends ItemVoiceSmallDialogLayoutBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
    }

    public ItemVoiceSmallDialogLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Three slots: slot 0 for the root plus one for each of the two listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemVoiceSmallDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 1, so hasPendingBindings reports true until the scheduled
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
