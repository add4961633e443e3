/*
 * Binds a layout of 46 view slots with a ConstraintLayout root, including a RecyclerView. The
 * sequence matches the other profile binding: mapBindings fills a slot array from the static id
 * table, the private constructor hands typed views to the superclass, and mDirtyFlags only tracks
 * requested rebinds. No variables or observable fields exist, so a rebind changes no view.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentPrefileVirtualBindingImpl extends FragmentPrefileVirtualBinding  {

    /**
     * Gives each view id a slot index from 1 to 45. Slot 0 is kept for the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_line1, 1);
        sViewsWithIds.put(R.id.v_line, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tv_photo_all, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar_frame, 7);
        sViewsWithIds.put(R.id.iv_officials, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.iv_wealth_level, 12);
        sViewsWithIds.put(R.id.tv_online, 13);
        sViewsWithIds.put(R.id.tvNoOnline, 14);
        sViewsWithIds.put(R.id.tv_user_code, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.cl_num, 17);
        sViewsWithIds.put(R.id.v_hot, 18);
        sViewsWithIds.put(R.id.tv_hot, 19);
        sViewsWithIds.put(R.id.tv_hot_hint, 20);
        sViewsWithIds.put(R.id.v_friends, 21);
        sViewsWithIds.put(R.id.tv_friends_num, 22);
        sViewsWithIds.put(R.id.tv_friends, 23);
        sViewsWithIds.put(R.id.v_subscribe, 24);
        sViewsWithIds.put(R.id.tv_subscribe_num, 25);
        sViewsWithIds.put(R.id.tv_subscribe, 26);
        sViewsWithIds.put(R.id.v_follow, 27);
        sViewsWithIds.put(R.id.tv_follow_num, 28);
        sViewsWithIds.put(R.id.tv_follow, 29);
        sViewsWithIds.put(R.id.v_fan, 30);
        sViewsWithIds.put(R.id.tv_fan_num, 31);
        sViewsWithIds.put(R.id.tv_fan, 32);
        sViewsWithIds.put(R.id.v_visitor, 33);
        sViewsWithIds.put(R.id.tv_visitor_num, 34);
        sViewsWithIds.put(R.id.tv_visitor, 35);
        sViewsWithIds.put(R.id.tv_edit, 36);
        sViewsWithIds.put(R.id.tv_introduction, 37);
        sViewsWithIds.put(R.id.iv_set_introduction, 38);
        sViewsWithIds.put(R.id.tv_certification_title, 39);
        sViewsWithIds.put(R.id.iv_certification, 40);
        sViewsWithIds.put(R.id.cl_my_info, 41);
        sViewsWithIds.put(R.id.tv_my_info, 42);
        sViewsWithIds.put(R.id.mv_info, 43);
        sViewsWithIds.put(R.id.cl_bdsm, 44);
        sViewsWithIds.put(R.id.gv_gift, 45);
    }

    public FragmentPrefileVirtualBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 46 is the array size, one above the highest slot, 45 for gv_gift. null means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private FragmentPrefileVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the superclass constructor's parameters. Slots 1, 2, 5 and 17,
        // for example, are filled by mapBindings but handed to nobody; a mismatched view type at
        // any passed id throws ClassCastException here.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.BdsmInfoView) bindings[44]
            , (com.tortera.aismapp.view.GiftWallView) bindings[45]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.tortera.aismapp.view.CertificationInfoView) bindings[40]
            , (com.tortera.aismapp.view.OfficialsView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.tortera.aismapp.view.VipView) bindings[11]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[12]
            , (com.tortera.aismapp.view.MeInfoView) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[33]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag ties this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Guarded by this object's lock, the same lock that executeBindings and hasPendingBindings
        // use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, not run here, so hasPendingBindings returns true until it
        // happens.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
