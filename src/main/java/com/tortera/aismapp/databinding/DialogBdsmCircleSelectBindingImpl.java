/*
 * Gives typed access to the views of a dialog with six lists, built around an eleven-slot array
 * that mapBindings fills from the view tree. The private constructor passes the six RecyclerViews,
 * the confirm and upon text views and the title to the superclass, in its parameter order. After
 * tagging the root it calls invalidateAll, which sets the dirty flag and asks for a rebind.
 * executeBindings only resets that flag, because the layout binds no variables.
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

public class DialogBdsmCircleSelectBindingImpl extends DialogBdsmCircleSelectBinding  {

    /**
     * tv_upon takes slot 9 and tv_confirm slot 10 although tv_confirm is put first; the array is
     * keyed by id, so put order does not change the slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_list, 2);
        sViewsWithIds.put(R.id.rl_list, 3);
        sViewsWithIds.put(R.id.rl_list2, 4);
        sViewsWithIds.put(R.id.rl_list3, 5);
        sViewsWithIds.put(R.id.rl_list4, 6);
        sViewsWithIds.put(R.id.rl_list5, 7);
        sViewsWithIds.put(R.id.rl_list6, 8);
        sViewsWithIds.put(R.id.tv_confirm, 10);
        sViewsWithIds.put(R.id.tv_upon, 9);
    }

    public DialogBdsmCircleSelectBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 covers slots 0 through 10; tv_confirm at slot 10 needs the full length.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogBdsmCircleSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 8 (rl_list to rl_list6) go in as the six lists, then 10, 1 and 9; cl_list at
        // slot 2 is found but not exposed. A view of another type at any of these ids makes the
        // cast throw ClassCastException.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[10]
            , (AppCompatTextView) bindings[1]
            , (TextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts with all bits set and is
        // lowered to 1 here.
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
            // The lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and keeps nothing, since no variable is declared.
        boolean variableSet = true;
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
