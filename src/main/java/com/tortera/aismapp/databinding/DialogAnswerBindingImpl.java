/*
 * Binds the answer dialog. mapBindings fills ten slots, and three RecyclerViews at slots 4, 6 and
 * 8, four AppCompatTextViews and one AppCompatImageView are cast and passed to the superclass.
 * Construction ends with invalidateAll, which leaves one pending rebind that executeBindings
 * clears without touching a view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class DialogAnswerBindingImpl extends DialogAnswerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each text id is followed by its list: tv_q1 at slot 3 comes before rl_a1 at 4, so slots
        // 4, 6 and 8 are the three RecyclerViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_help, 2);
        sViewsWithIds.put(R.id.tv_q1, 3);
        sViewsWithIds.put(R.id.rl_a1, 4);
        sViewsWithIds.put(R.id.tv_q2, 5);
        sViewsWithIds.put(R.id.rl_a2, 6);
        sViewsWithIds.put(R.id.tv_q3, 7);
        sViewsWithIds.put(R.id.rl_a3, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }

    public DialogAnswerBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Ten slots hold the root at 0 plus nine mapped ids, the highest being tv_confirm at 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The confirm text at slot 9 comes before slots 3, 5 and 7 because argument order follows
        // the superclass constructor, not the slot numbers.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag was cleared; the cast
        // on the line before requires the root to be a ConstraintLayout.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
