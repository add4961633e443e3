/*
 * Builds the nearby-list item binding, whose base keeps only the root layout. mapBindings fills 18
 * slots: the root at 0 and seventeen identified views at 1 to 17. Every child slot is cast once to
 * its expected type and then dropped, so a layout whose views changed type fails when the binding
 * is created. After the root's tag is cleared and the binding is attached, a dirty flag set by
 * invalidateAll and cleared by executeBindings is all the state held.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.CertificationView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemHomeNearbyListLayoutBindingImpl extends ItemHomeNearbyListLayoutBinding  {

    /**
     * Slot numbers differ from the home list table: here gender is 8, VIP 9, wealth level 10 and
     * photos 16, so indexes cannot be copied between the two bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.v_item_online, 2);
        sViewsWithIds.put(R.id.iv_officials, 3);
        sViewsWithIds.put(R.id.tv_item_name, 4);
        sViewsWithIds.put(R.id.iv_certification, 5);
        sViewsWithIds.put(R.id.tv_item_time, 6);
        sViewsWithIds.put(R.id.ly_info, 7);
        sViewsWithIds.put(R.id.tv_item_gender, 8);
        sViewsWithIds.put(R.id.iv_item_vip, 9);
        sViewsWithIds.put(R.id.iv_wealth_level, 10);
        sViewsWithIds.put(R.id.tv_item_bdsm, 11);
        sViewsWithIds.put(R.id.tv_item_city, 12);
        sViewsWithIds.put(R.id.tv_item_height, 13);
        sViewsWithIds.put(R.id.tv_item_weight, 14);
        sViewsWithIds.put(R.id.tv_item_sign, 15);
        sViewsWithIds.put(R.id.rl_photo, 16);
        sViewsWithIds.put(R.id.v_bg, 17);
    }

    public ItemHomeNearbyListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 18 is the 17 child slots plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ItemHomeNearbyListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0 reaches the base, where it becomes rootLayout.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // views not kept by the base binding are only type-checked
        SimpleDraweeView avatarView = (SimpleDraweeView) bindings[1];
        CertificationView certificationView = (CertificationView) bindings[5];
        VipView vipView = (VipView) bindings[9];
        OfficialsView officialsView = (OfficialsView) bindings[3];
        WealthLevelView wealthLevelView = (WealthLevelView) bindings[10];
        LinearLayout infoLayout = (LinearLayout) bindings[7];
        RecyclerView photoList = (RecyclerView) bindings[16];
        AppCompatTextView bdsmText = (AppCompatTextView) bindings[11];
        AppCompatTextView cityText = (AppCompatTextView) bindings[12];
        AppCompatTextView genderText = (AppCompatTextView) bindings[8];
        AppCompatTextView heightText = (AppCompatTextView) bindings[13];
        AppCompatTextView nameText = (AppCompatTextView) bindings[4];
        AppCompatTextView signText = (AppCompatTextView) bindings[15];
        AppCompatTextView timeText = (AppCompatTextView) bindings[6];
        AppCompatTextView weightText = (AppCompatTextView) bindings[14];
        View backgroundView = (View) bindings[17];
        // These locals are never kept. A null slot passes its cast, while a view of the wrong type
        // throws ClassCastException, for example if slot 16 is not a RecyclerView.
        View onlineView = (View) bindings[2];
        // rootLayout is slot 0 from the base constructor; its tag is cleared before setRootTag
        // attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Any id and value are accepted and ignored, with true returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned and no rebind follows.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass without writing any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
