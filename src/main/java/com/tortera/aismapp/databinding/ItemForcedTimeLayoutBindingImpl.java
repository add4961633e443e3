/*
 * Builds the binding for a layout of a root and four id-tagged views: mapBindings fills a
 * five-slot array from sViewsWithIds, and the private constructor casts slots 1 to 4 into the
 * superclass in its parameter order. It then keeps the root, tags it and calls invalidateAll. A
 * lock-guarded dirty flag is the only state, and executeBindings clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemForcedTimeLayoutBindingImpl extends ItemForcedTimeLayoutBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // cl_gold is 1, iv_img 2, item_title 3 and item_hint 4; the count 5 passed to mapBindings
        // covers index 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_gold, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.item_title, 3);
        sViewsWithIds.put(R.id.item_hint, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemForcedTimeLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemForcedTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] (item_hint) comes first and bindings[3] second, matching itemHint then
        // itemTitle; the component goes last.
        super(root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , bindingComponent
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for the first pass.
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
        // Any id is accepted and nothing is kept.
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
            // This ends the pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
