/*
 * Looks up this dialog's views by id once, passes five of its text views to the parent binding,
 * and keeps one dirty flag guarded by the instance lock. The public constructor fills an 11-slot
 * array through mapBindings and sViewsWithIds. The private constructor casts chosen slots into the
 * parent's fields and then calls invalidateAll to request a rebind. executeBindings only clears
 * the flag, so no text or state is written to the views here.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterBanBindingImpl extends DialogCenterBanBinding {

    /**
     * Maps each layout id to its slot in the bindings array; slots run 1 to 10, which leaves slot
     * 0 for the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.llBt, 7);
        sViewsWithIds.put(R.id.tvAppeal, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
        sViewsWithIds.put(R.id.tvRemart, 10);
    }

    public DialogCenterBanBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 11 must stay one above the highest slot, 10; a new id at slot 11 would
        // need size 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCenterBanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, slots 8, 9, 4, 10 and 5; if a view
        // under one of those ids is not an AppCompatTextView, the cast throws while the dialog
        // inflates.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
