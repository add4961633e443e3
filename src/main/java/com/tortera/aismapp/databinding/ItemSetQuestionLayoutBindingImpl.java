/*
 * Maps a three-slot view tree: slot 0 is the root ConstraintLayout, slot 1 the title text and slot
 * 2 the select image. They reach the parent in its argument order of image, title and layout, with
 * the binding component last. The constructor then clears the root tag through layout, attaches
 * the binding to the root and marks it dirty for one binding pass that changes no view.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemSetQuestionLayoutBindingImpl extends ItemSetQuestionLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 1);
        sViewsWithIds.put(R.id.iv_select, 2);
    }

    public ItemSetQuestionLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 3 covers the root at index 0 and the ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSetQuestionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (androidx.appcompat.widget.AppCompatImageView) bindings[2],
            (androidx.appcompat.widget.AppCompatTextView) bindings[1],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], bindingComponent);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The all-ones initial value never reaches a binding pass, because the constructor
                // replaces it here with 1 right after field initialisation.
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
            return false;
        }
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
