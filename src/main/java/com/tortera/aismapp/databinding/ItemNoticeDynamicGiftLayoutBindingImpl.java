/*
 * Maps views of a layout by resource id into a thirteen-slot array, casts them to image, custom
 * and text view types, and passes them to the parent binding after the root ConstraintLayout in
 * slot 0. Two SimpleDraweeView fields come from different slots, 1 and 11, so their order in the
 * parent's parameters decides which is which. State is one dirty flag, set by invalidateAll at
 * construction and cleared by executeBindings, which writes no view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemNoticeDynamicGiftLayoutBindingImpl extends ItemNoticeDynamicGiftLayoutBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve ids occupy slots 1 to 12; adding the root's slot 0 gives the length 13 used by
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_read, 2);
        sViewsWithIds.put(R.id.iv_officials, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_gender, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.iv_wealth_level, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.iv_img, 11);
        sViewsWithIds.put(R.id.iv_msg, 12);
    }

    public ItemNoticeDynamicGiftLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ItemNoticeDynamicGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order, not slot order: slot 11 (iv_img) is third, between the
        // CertificationView from slot 8 and the OfficialsView from slot 3, and the text views come
        // as 10, 5, 4, 9.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.tortera.aismapp.view.CertificationView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
            , (com.tortera.aismapp.view.OfficialsView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.tortera.aismapp.view.VipView) bindings[6]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.root.setTag(null);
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
        // Reports every variable as set and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, so no observed field triggers a rebind here.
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
