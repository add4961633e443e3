/*
 * Wraps an inflated ConstraintLayout and gives the superclass typed references to the root and 11
 * mapped descendants. mapBindings fills a 14-slot array from sViewsWithIds. The private
 * constructor casts the slots, tags the root and calls invalidateAll to set the dirty flag and
 * request a pass. The flag is the only binding state, guarded by this object's lock, and
 * executeBindings merely clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemFanListLayoutBindingImpl extends ItemFanListLayoutBinding  {

    /**
     * Holds the slot index for each id, starting at 1 since the root is at 0;
     * R.id.iv_certification gets 6, which the constructor casts to CertificationView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_officials, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.iv_wealth_level, 5);
        sViewsWithIds.put(R.id.iv_certification, 6);
        sViewsWithIds.put(R.id.ly_info, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.tv_bdsm, 9);
        sViewsWithIds.put(R.id.tv_online, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.iv_msg, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFanListLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 14 slots hold the 13 ids and the root; a count below 14 would leave no room for index
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemFanListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes both to the superclass and to mboundView0, while slots 7 (ly_info) and 12
        // (iv_msg) are not passed. Six AppCompatTextView arguments mean a reordering compiles but
        // assigns the wrong views.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.tortera.aismapp.view.CertificationView) bindings[6]
            , (com.tortera.aismapp.view.OfficialsView) bindings[2]
            , (com.tortera.aismapp.view.VipView) bindings[4]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This first invalidation sets the flag to 1 and requests a pass.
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
            // Clearing the flag is the entire pass, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
