/*
 * Wires the home list item layout, with 18 identified child views, into its base binding.
 * mapBindings fills 19 slots with the root at 0. The private constructor casts 18 of those slots
 * into the base constructor's parameters in its own order; the info container at slot 10 is only
 * type-checked. There are no data variables: invalidateAll sets a dirty flag and schedules a
 * rebind, and executeBindings just clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortera.aismapp.R;
import com.tortera.aismapp.view.CertificationView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemHomeListLayoutBindingImpl extends ItemHomeListLayoutBinding  {

    /**
     * The highest slot, 18 for v_bg, sets the array size of 19 used in the public constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_frame, 2);
        sViewsWithIds.put(R.id.v_item_online, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_item_name, 5);
        sViewsWithIds.put(R.id.iv_item_vip, 6);
        sViewsWithIds.put(R.id.iv_wealth_level, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.tv_item_time, 9);
        sViewsWithIds.put(R.id.ly_info, 10);
        sViewsWithIds.put(R.id.tv_item_gender, 11);
        sViewsWithIds.put(R.id.tv_item_bdsm, 12);
        sViewsWithIds.put(R.id.tv_item_city, 13);
        sViewsWithIds.put(R.id.tv_item_height, 14);
        sViewsWithIds.put(R.id.tv_item_weight, 15);
        sViewsWithIds.put(R.id.tv_item_sign, 16);
        sViewsWithIds.put(R.id.rl_photo, 17);
        sViewsWithIds.put(R.id.v_bg, 18);
    }

    public ItemHomeListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemHomeListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is fixed by the base constructor. After the root, avatar and avatar frame come
        // certification 8, VIP 6, officials 4 and wealth level 7, then the photo list 17 and eight
        // text views. Background 18 comes before online marker 3. The eight text views share a
        // type, so swapping their indexes compiles and runs but binds the wrong view to a field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (CertificationView) bindings[8]
            , (VipView) bindings[6]
            , (OfficialsView) bindings[4]
            , (WealthLevelView) bindings[7]
            , (RecyclerView) bindings[17]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[18]
            , (View) bindings[3]
            );
        // view not kept by the base binding is only type-checked
        LinearLayout infoLayout = (LinearLayout) bindings[10];
        // Clears the tag on the slot-0 layout so setRootTag can attach this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The flag becomes 1 and a rebind is requested, so the binding reports pending work until
        // the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write and the reads in hasPendingBindings and executeBindings from
        // interleaving.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and returns true whatever id is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields registered, no change ever needs handling here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; none of the 18 views is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
