/*
 * Maps the topic details user item into typed view references and keeps no data variables.
 * mapBindings walks the tree once and places the views found through the 15-entry id table into a
 * 16-slot array. The private constructor casts the slots and calls a superclass constructor that
 * takes the root first and the binding component last. invalidateAll, hasPendingBindings and
 * executeBindings share the dirty flag: set to request a rebind, tested for pending work, cleared
 * once the rebind is done.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemTopicDetailsUserLayoutBindingImpl extends ItemTopicDetailsUserLayoutBinding  {

    /**
     * Each child id maps to a slot from 1 to 15, and slot 0 is the root. Changing a slot number
     * means the matching bindings[] index below must change too.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.v_item_online, 2);
        sViewsWithIds.put(R.id.iv_officials, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.iv_item_vip, 5);
        sViewsWithIds.put(R.id.iv_wealth_level, 6);
        sViewsWithIds.put(R.id.iv_certification, 7);
        sViewsWithIds.put(R.id.tv_item_time, 8);
        sViewsWithIds.put(R.id.ly_info, 9);
        sViewsWithIds.put(R.id.tv_item_gender, 10);
        sViewsWithIds.put(R.id.tv_item_bdsm, 11);
        sViewsWithIds.put(R.id.tv_item_city, 12);
        sViewsWithIds.put(R.id.tv_item_height, 13);
        sViewsWithIds.put(R.id.tv_item_weight, 14);
        sViewsWithIds.put(R.id.tv_item_sign, 15);
    }

    public ItemTopicDetailsUserLayoutBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 16 is one past the highest slot, 15 (tv_item_sign).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemTopicDetailsUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root comes first and bindingComponent last, unlike the other bindings in this
        // package. The views in between follow the superclass order, not slot order. For example,
        // bindings[2] (the online indicator) is first and bindings[1] (the avatar) is last.
        super(root
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tortera.aismapp.view.CertificationView) bindings[7]
            , (com.tortera.aismapp.view.OfficialsView) bindings[3]
            , (com.tortera.aismapp.view.VipView) bindings[5]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[6]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , bindingComponent);
        // Clears the tag on the inherited mboundView0 field before the binding is attached to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after setup so the scheduled rebind sees every field already set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones initial value keeps this true until executeBindings first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for any variable id, but nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
