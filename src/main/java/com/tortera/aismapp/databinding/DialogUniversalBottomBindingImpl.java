/*
 * Binds a dialog layout with six id-bearing views, including a plain View, and no data variables.
 * Its static id table drives mapBindings over a 7-slot array, and five of those slots go to the
 * superclass. The dirty-bit methods keep the rebind protocol: invalidateAll sets bit 0x1 and
 * requests a rebind, and executeBindings resets the bits to 0.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogUniversalBottomBindingImpl extends DialogUniversalBottomBinding  {

    /**
     * Slot 0 is the root and ids use slots 1 to 6, so 7 is passed below. iv_close (1) is located
     * but not stored in any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public long mDirtyFlags = -1;

    public DialogUniversalBottomBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUniversalBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are in name order: line (5), then tv_cancel (4), tv_confirm (6), tv_content (3)
        // and tv_title (2). Slot numbers do not decide the order.
        super(bindingComponent, root,
            (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so a change report never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
