/*
 * Resolves the select dialog's views into a six-slot array and hands four of them to
 * DialogBdsmSelectBinding. The root is then tagged and the binding marked dirty. Since no
 * variables exist, a rebind only resets the dirty flag and the views keep whatever callers set on
 * them.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;

public class DialogBdsmSelectBindingImpl extends DialogBdsmSelectBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // tv_title at slot 2 is located but no field receives it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rl_list, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public DialogBdsmSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Slots run 0 to 5, so the array length is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogBdsmSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced against the superclass parameters: slot 3 (rl_list) becomes listView, slot 1
        // (tv_cancel) closeButton, slot 5 (tv_confirm) confirmButton and slot 4 (tv_des) desText.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Must follow setRootTag so the rebind it requests belongs to a fully set-up binding.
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
            // Non-zero from construction until the first executeBindings clears it.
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
        // The switch has no cases, so no field change ever triggers a rebind.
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
