/*
 * Maps thirteen view slots, the root plus twelve ids, and passes the root ConstraintLayout and
 * twelve cast views to the parent constructor. Only the root's plain tag is cleared; the other
 * views are passed on unchanged. invalidateAll then raises the dirty flag and requests a rebind,
 * but executeBindings only clears the flag, so any text or image content has to be set on the
 * views by other code.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemSearchUserLayoutBindingImpl extends ItemSearchUserLayoutBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is kept for the
     * root, so indexes start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.v_item_online, 2);
        sViewsWithIds.put(R.id.iv_officials, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.iv_item_vip, 5);
        sViewsWithIds.put(R.id.iv_wealth_level, 6);
        sViewsWithIds.put(R.id.iv_certification, 7);
        sViewsWithIds.put(R.id.tv_user_code, 8);
        sViewsWithIds.put(R.id.ly_info, 9);
        sViewsWithIds.put(R.id.tv_item_gender, 10);
        sViewsWithIds.put(R.id.tv_item_bdsm, 11);
        sViewsWithIds.put(R.id.tv_item_city, 12);
    }

    public ItemSearchUserLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 slots cover index 0 for the root and indexes 1 to 12 from sViewsWithIds; adding an id
        // means raising this count so every index stays in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemSearchUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot index, not in slot order, so each cast must match the view
        // at that index in sViewsWithIds; for example, slot 7 is cast to CertificationView and
        // slot 2 to a plain View.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.tortera.aismapp.view.CertificationView) bindings[7]
            , (com.tortera.aismapp.view.VipView) bindings[5]
            , (com.tortera.aismapp.view.OfficialsView) bindings[3]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces any earlier value, including the all-ones initial value, and
                // leaves a single pending bit.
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
        // The class holds no variable fields, so any id is accepted, the value is dropped and true
        // is returned.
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
            // Clears the flag under the same lock as invalidateAll; no view is updated here, so a
            // rebind only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
