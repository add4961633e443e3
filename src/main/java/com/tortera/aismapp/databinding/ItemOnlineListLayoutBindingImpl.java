/*
 * Binds an online-list row. Fifteen view ids map to slots 1 to 15, mapBindings fills a 16-slot
 * array from the root, and the private constructor gives the superclass slot 0 plus eleven of
 * those slots. With no variables or observed fields, the only state is mDirtyFlags: invalidateAll
 * sets it to 1 and requests a rebind, and executeBindings resets it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemOnlineListLayoutBindingImpl extends ItemOnlineListLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table. mapBindings stores each found view at its listed index, and slot 0 is kept
     * for the root layout.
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
        sViewsWithIds.put(R.id.tv_online, 8);
        sViewsWithIds.put(R.id.tv_gender, 9);
        sViewsWithIds.put(R.id.tv_bdsm, 10);
        sViewsWithIds.put(R.id.tv_city, 11);
        sViewsWithIds.put(R.id.tv_item_height, 12);
        sViewsWithIds.put(R.id.tv_item_weight, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.iv_msg, 15);
    }

    public ItemOnlineListLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the highest slot, 15, plus one. A smaller size would leave the higher slots with
        // no place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemOnlineListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in superclass parameter order: slot 6, the certification view, is passed before
        // slot 2, and the text views follow as 10, 11, 9, 3, 8, 14.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.tortera.aismapp.view.CertificationView) bindings[6]
            , (com.tortera.aismapp.view.OfficialsView) bindings[2]
            , (com.tortera.aismapp.view.VipView) bindings[4]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 is the pending mark that hasPendingBindings tests for.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag, which is the only work a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
