/*
 * Builds the binding for a dialog whose root is a LinearLayout holding two parallel sets of views,
 * told apart by ids with and without a trailing 1, plus a third panel. No data variables are
 * bound. mapBindings fills a 27-slot array from the static id table. The constructor casts sixteen
 * entries into the superclass, including Fresco SimpleDraweeViews and this app's OfficialsView,
 * VipView and WealthLevelView. invalidateAll then marks the single dirty bit, and the first
 * executeBindings pass only clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogSwitchUserTypeBindingImpl extends DialogSwitchUserTypeBinding  {

    /**
     * Slots 1–11 and 12–22 hold matching views, and slots 23–26 hold a third group; the root takes
     * slot 0, giving 27. Slots 6, 10, 15, 17, 19–21 and 24–26 are located, but no field keeps
     * them. As a result, the second set keeps only its avatar, select icon, name, gender and
     * on-switch text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_real_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_on_switch, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.ly_info, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.iv_wealth_level, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.tv_bdsm, 10);
        sViewsWithIds.put(R.id.iv_select, 11);
        sViewsWithIds.put(R.id.cl_virtual_info, 12);
        sViewsWithIds.put(R.id.iv_avatar1, 13);
        sViewsWithIds.put(R.id.tv_on_switch1, 14);
        sViewsWithIds.put(R.id.iv_officials1, 15);
        sViewsWithIds.put(R.id.tv_name1, 16);
        sViewsWithIds.put(R.id.ly_info1, 17);
        sViewsWithIds.put(R.id.tv_gender1, 18);
        sViewsWithIds.put(R.id.iv_wealth_level1, 19);
        sViewsWithIds.put(R.id.iv_vip1, 20);
        sViewsWithIds.put(R.id.tv_bdsm1, 21);
        sViewsWithIds.put(R.id.iv_select1, 22);
        sViewsWithIds.put(R.id.cl_create_virtual, 23);
        sViewsWithIds.put(R.id.iv_create_virtual, 24);
        sViewsWithIds.put(R.id.tv_create_virtual_title, 25);
        sViewsWithIds.put(R.id.tv_create_virtual_des, 26);
    }

    public long mDirtyFlags = -1;

    public DialogSwitchUserTypeBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, sViewsWithIds));
    }
    private DialogSwitchUserTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in alphabetical order of id rather than slot order, starting with the three
        // panels: cl_create_virtual (23), cl_real_info (1) and cl_virtual_info (12). Each must
        // match the layout's view class, or construction fails with ClassCastException.
        super(bindingComponent, root,
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.tortera.aismapp.view.OfficialsView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.tortera.aismapp.view.VipView) bindings[9]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's own tag was cleared just above; this call instead records the
        // binding on the root so it can be found from that view.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
