/*
 * Finds this dialog's views by id and passes a LinearLayout and four text views to the parent
 * binding. The constructor fills an 8-slot array through mapBindings and casts five slots in the
 * parent's order. It then clears the root tag, stores this binding on the root and calls
 * invalidateAll. executeBindings only clears the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterHornPurposeBindingImpl extends DialogCenterHornPurposeBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.ly_ok, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.ly_hi, 6);
        sViewsWithIds.put(R.id.tv_hi, 7);
    }

    public DialogCenterHornPurposeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogCenterHornPurposeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 (ly_hi) must be a LinearLayout and slots 4, 2, 7 and 1 must be AppCompatTextView;
        // slots 3 and 5 are found but not passed on.
        super(bindingComponent, root
            , (LinearLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[1]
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
            // Any nonzero value counts, so both the initial all-ones value and the 1 set by
            // invalidateAll read as pending.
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
        // There are no observed fields, so this never asks for a rebind.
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
