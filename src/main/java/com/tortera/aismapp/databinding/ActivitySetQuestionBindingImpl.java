/*
 * Turns an inflated layout into typed view references without any bound expressions. The static id
 * table assigns each view a slot, mapBindings fills an array using that table, and the private
 * constructor casts chosen slots into the parent class's fields. After that only one dirty bit
 * matters: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivitySetQuestionBindingImpl extends ActivitySetQuestionBinding  {

    /**
     * Ids take slots 1 to 28, which leaves slot 0 for the tagged layout root. Every slot number
     * must stay below the array length given to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_help, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
        sViewsWithIds.put(R.id.tv_q1, 7);
        sViewsWithIds.put(R.id.cl_q1, 8);
        sViewsWithIds.put(R.id.cl_title_q1, 9);
        sViewsWithIds.put(R.id.tv_select_q1, 10);
        sViewsWithIds.put(R.id.rl_q1, 11);
        sViewsWithIds.put(R.id.tv_set_q1, 12);
        sViewsWithIds.put(R.id.rl_a1, 13);
        sViewsWithIds.put(R.id.tv_q2, 14);
        sViewsWithIds.put(R.id.cl_q2, 15);
        sViewsWithIds.put(R.id.cl_title_q2, 16);
        sViewsWithIds.put(R.id.tv_select_q2, 17);
        sViewsWithIds.put(R.id.rl_q2, 18);
        sViewsWithIds.put(R.id.tv_set_q2, 19);
        sViewsWithIds.put(R.id.rl_a2, 20);
        sViewsWithIds.put(R.id.tv_q3, 21);
        sViewsWithIds.put(R.id.cl_q3, 22);
        sViewsWithIds.put(R.id.cl_title_q3, 23);
        sViewsWithIds.put(R.id.tv_select_q3, 24);
        sViewsWithIds.put(R.id.rl_q3, 25);
        sViewsWithIds.put(R.id.tv_set_q3, 26);
        sViewsWithIds.put(R.id.rl_a3, 27);
        sViewsWithIds.put(R.id.tv_next, 28);
    }

    public ActivitySetQuestionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 29 is the 28 mapped slots plus slot 0. A mapped id that is absent from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private ActivitySetQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout or a ClassCastException is thrown. The
        // order follows the parent constructor, not the slots: bindings[13] (rl_a1) comes before
        // bindings[11] (rl_q1).
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1, so a new binding reports a
        // pending pass until executeBindings runs.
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
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass; with no expressions, views keep the values the
            // layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
