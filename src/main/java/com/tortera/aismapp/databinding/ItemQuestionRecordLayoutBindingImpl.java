/*
 * Binds the question-record item layout, whose tree holds fourteen id-mapped views under a
 * ConstraintLayout root. mapBindings fills a fifteen-slot array using the ids in sViewsWithIds,
 * and the private constructor hands ten of those views to ItemQuestionRecordLayoutBinding before
 * tagging the root and requesting a first rebind. A single dirty flag tracks pending work:
 * invalidateAll sets it to 1, executeBindings clears it to 0, and hasPendingBindings reports
 * whether it is non-zero.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemQuestionRecordLayoutBindingImpl extends ItemQuestionRecordLayoutBinding {

    /**
     * Slots follow the put order, from tv_time at 1 up to rl_a3 at 14, with slot 0 reserved for
     * the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_time, 1);
        sViewsWithIds.put(R.id.iv_look, 2);
        sViewsWithIds.put(R.id.tv_look, 3);
        sViewsWithIds.put(R.id.iv_modify, 4);
        sViewsWithIds.put(R.id.tv_modify, 5);
        sViewsWithIds.put(R.id.iv_like, 6);
        sViewsWithIds.put(R.id.tv_like, 7);
        sViewsWithIds.put(R.id.rl_list, 8);
        sViewsWithIds.put(R.id.tv_select_q1, 9);
        sViewsWithIds.put(R.id.rl_a1, 10);
        sViewsWithIds.put(R.id.tv_select_q2, 11);
        sViewsWithIds.put(R.id.rl_a2, 12);
        sViewsWithIds.put(R.id.tv_select_q3, 13);
        sViewsWithIds.put(R.id.rl_a3, 14);
    }

    public ItemQuestionRecordLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 15 slots are the root plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemQuestionRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: rl_a1, rl_a2 and rl_a3
        // (slots 10, 12, 14) come first, then tv_like 7, tv_look 3, tv_modify 5, tv_select_q1 9,
        // tv_select_q2 11, tv_select_q3 13 and tv_time 1.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taken under the same lock that invalidateAll holds, so a concurrent invalidate either
        // lands before this reset or leaves the flag set afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
