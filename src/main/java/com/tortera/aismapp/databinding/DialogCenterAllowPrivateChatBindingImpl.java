/*
 * Resolves the private-chat dialog into an eight-slot array but keeps only two of its seven ids.
 * The constructor hands ly_hi and tv_cancel to the superclass, tags the root and requests one
 * rebind. No variables exist, so executeBindings does nothing beyond resetting the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterAllowPrivateChatBindingImpl extends DialogCenterAllowPrivateChatBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title, tv_des, ly_ok, line and tv_hi (slots 1, 2, 3, 5 and 7) are located but not
        // exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.ly_ok, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ly_hi, 6);
        sViewsWithIds.put(R.id.tv_hi, 7);
    }

    public DialogCenterAllowPrivateChatBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Highest slot is 7 (tv_hi), so the array needs 8 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCenterAllowPrivateChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ly_hi) becomes hiLayout and slot 4 (tv_cancel) cancelText.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so a rebind is pending right after construction.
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
            // True from construction until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for any variableId without keeping the value.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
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
