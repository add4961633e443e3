/*
 * Turns an inflated view tree into FragmentConversationSendGiftItem1Binding fields. mapBindings
 * fills a seven-slot array from the root and the six IDs in sViewsWithIds, and the private
 * constructor casts slots 1 to 6 into the parent's parameters. Binding state is one dirty flag,
 * which invalidateAll sets and executeBindings clears. There are no variables or observables.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentConversationSendGiftItem1BindingImpl extends FragmentConversationSendGiftItem1Binding {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 and 2 are ConstraintLayouts, slots 3 and 4 are text views, slot 5 is a plain
        // View, and slot 6 is the RecyclerView.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.cl_no_vip, 2);
        sViewsWithIds.put(R.id.tv_open_vip, 3);
        sViewsWithIds.put(R.id.tv_have_vip, 4);
        sViewsWithIds.put(R.id.v_have_vip, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
    }

    public FragmentConversationSendGiftItem1BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentConversationSendGiftItem1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 comes before slot 1, and slot 4 before slot 3, because arguments follow the
        // parent's parameter order. The same-typed pairs would still compile if swapped.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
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

    /**
     * Returns false for every field change, so no observed update triggers a rebind from here.
     */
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
