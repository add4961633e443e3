/*
 * Binds the ranking item layout: mapBindings gathers nine id-mapped views plus the root into a
 * ten-slot array. The private constructor passes the root ConstraintLayout, the avatar, the
 * CertificationView, the VipView and four text views to ItemRankingDataLayoutBinding. After
 * clearing the root's plain tag, it attaches itself to the root and calls invalidateAll, whose
 * flag stays set until executeBindings runs.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemRankingDataLayoutBindingImpl extends ItemRankingDataLayoutBinding {

    /**
     * Ids map to slots 1 to 9 in this order, with tvPostion first and tvNumber last.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPostion, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar_frame, 3);
        sViewsWithIds.put(R.id.constraintLayout4, 4);
        sViewsWithIds.put(R.id.tv_item_name, 5);
        sViewsWithIds.put(R.id.iv_item_vip, 6);
        sViewsWithIds.put(R.id.tv_item_gender, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.tvNumber, 9);
    }

    public ItemRankingDataLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ItemRankingDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, is passed to the parent and is also tagged below. The other arguments
        // go by parameter order: for example, iv_certification from slot 8 comes before
        // iv_item_vip from slot 6, and tvPostion from slot 1 comes last.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.tortera.aismapp.view.CertificationView) bindings[8]
            , (com.tortera.aismapp.view.VipView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Reads the flag under the lock, so a write made by invalidateAll on another thread is
        // seen here.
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
