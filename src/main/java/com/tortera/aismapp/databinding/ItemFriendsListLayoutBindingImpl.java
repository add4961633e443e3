/*
 * Binds the friends-list item layout to typed view fields and holds no data variables. The static
 * id table gives each child view a slot number. mapBindings fills an array of 14 slots with the
 * root at slot 0, and the private constructor casts each slot into the base binding's parameters.
 * invalidateAll marks the binding dirty and schedules a rebind, and hasPendingBindings reports
 * that mark. executeBindings only clears it, so no view content is set here.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.CertificationView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemFriendsListLayoutBindingImpl extends ItemFriendsListLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slots run 1 to 13 and slot 0 is left
     * for the root, so the size passed to mapBindings must be one more than the highest slot.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_delete, 13);
    }

    public ItemFriendsListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is the 13 id slots plus the root; for example, R.id.iv_avatar maps to 1, so
        // bindings[1] arrives as the avatar view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemFriendsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: root 0, avatar 1, then
        // certification 6 before officials 2. A wrong index either throws ClassCastException or,
        // among the same-typed text views, silently binds the wrong view.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SimpleDraweeView) bindings[1]
            , (CertificationView) bindings[6]
            , (OfficialsView) bindings[2]
            , (VipView) bindings[4]
            , (WealthLevelView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        // views not kept by the base binding are only type-checked
        AppCompatImageView msgIcon = (AppCompatImageView) bindings[12];
        LinearLayout infoLayout = (LinearLayout) bindings[7];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so hasPendingBindings returns true until the first
        // scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use; 1
                // replaces the all-ones initial value of the field.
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
        // No variable is stored; true is returned for every id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base registers zero observed fields, so there is nothing to react to and no rebind
        // is requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view is written, and hasPendingBindings
            // turns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
