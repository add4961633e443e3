/*
 * Builds a DialogImStickerBinding from an inflated root. A static table assigns five view ids to
 * slots 1–5, and mapBindings fills a 6-slot array. The constructor passes slots 1, 5 and 4 to the
 * parent fields, while slots 2 and 3 are only type-checked. It then registers itself on the root
 * and sets mDirtyFlags so a rebind is requested; executeBindings only resets the flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogImStickerBindingImpl extends DialogImStickerBinding  {

    /**
     * Slot order follows the order of these puts, not the parent's field order, so the constructor
     * must pick slots by number.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_vip_limit, 1);
        sViewsWithIds.put(R.id.v_vip_limit, 2);
        sViewsWithIds.put(R.id.tv_no_vip_limit, 3);
        sViewsWithIds.put(R.id.tv_open_vip, 4);
        sViewsWithIds.put(R.id.sticker_recycler, 5);
    }

    public DialogImStickerBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogImStickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cl_vip_limit, 5 is sticker_recycler and 4 is tv_open_vip. Editing the table
        // means renumbering these casts.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // views with ids but no fields; cast only to check their types
        androidx.appcompat.widget.AppCompatTextView tvNoVipLimit = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        View vVipLimit = (View) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks for a rebind, replacing the all-ones initial value.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
