/*
 * Finds this dialog's views by id and passes two image views, the RecyclerView and three text
 * views to the parent binding. The constructor fills an 8-slot array through mapBindings and casts
 * six slots in the parent's parameter order. It then tags the root with this binding and calls
 * invalidateAll. There are no variables or observed fields, so a rebind only clears the dirty
 * flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;

public class DialogCenterDiscountVipBindingImpl extends DialogCenterDiscountVipBinding {

    /**
     * Id-to-slot table; slot 1 (v_bg) is mapped but never handed to the parent.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.tv_skip, 2);
        sViewsWithIds.put(R.id.tv_agreement_text, 3);
        sViewsWithIds.put(R.id.iv_agreement_state, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.iv_confirm, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
    }

    public DialogCenterDiscountVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCenterDiscountVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slots 4, 6, 7, 3, 5 and 2: an image view, an image view, the list, then
        // three text views; swapping the cast types would throw ClassCastException when the dialog
        // inflates.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (RecyclerView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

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
        // Clears the flag, so hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
