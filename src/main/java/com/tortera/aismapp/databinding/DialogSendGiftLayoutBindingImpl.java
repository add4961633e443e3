/*
 * Ties a dialog layout's views to a binding object that carries no data variables. mapBindings
 * collects the views listed in the static id table into a twelve-slot array. The constructor casts
 * ten of them into the superclass's fields and clears the root's tag. A single dirty bit, guarded
 * by this object's lock, tells hasPendingBindings whether executeBindings still has to run.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogSendGiftLayoutBindingImpl extends DialogSendGiftLayoutBinding  {

    /**
     * tv_send takes slot 11, the highest, so 12 slots are requested below. Slot 1 (cl_top) is
     * located, but no field keeps it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.cl_no_vip, 2);
        sViewsWithIds.put(R.id.tv_open_vip, 3);
        sViewsWithIds.put(R.id.tv_have_vip, 4);
        sViewsWithIds.put(R.id.v_have_vip, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_pay, 8);
        sViewsWithIds.put(R.id.llGiftVoice, 9);
        sViewsWithIds.put(R.id.ivGiftVoice, 10);
        sViewsWithIds.put(R.id.tv_send, 11);
    }

    public long mDirtyFlags = -1;

    public DialogSendGiftLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogSendGiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go in alphabetical order of view name, not slot order: cl_no_vip (slot 2)
        // comes first and v_have_vip (slot 5) comes last. A view of another class at any of these
        // slots makes its cast throw ClassCastException.
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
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
        // Reports success for any variable id without storing the value, as this binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
