/*
 * Binds the invite code layout to typed view references, including the code input, a user card
 * with avatar and badge views, and a reward panel. A 29-entry id table and mapBindings produce a
 * 30-slot array, and the private constructor casts 22 slots into the superclass. Slot 0, the root
 * ConstraintLayout, is passed as a field as well as having its tag cleared. Slots 2, 3, 4, 15, 19,
 * 21, 23 and 29 are located but not stored. Without variables, rebinding only sets and clears
 * mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityInviteCodeBindingImpl extends ActivityInviteCodeBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets the next slot after the root; for example, R.id.et_invite_code is 7, which
        // the private constructor casts to AppCompatEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.cl_info, 3);
        sViewsWithIds.put(R.id.v_bg, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_code, 6);
        sViewsWithIds.put(R.id.et_invite_code, 7);
        sViewsWithIds.put(R.id.cl_user_info, 8);
        sViewsWithIds.put(R.id.iv_avatar, 9);
        sViewsWithIds.put(R.id.iv_officials, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_wealth_level, 13);
        sViewsWithIds.put(R.id.iv_certification, 14);
        sViewsWithIds.put(R.id.ly_info, 15);
        sViewsWithIds.put(R.id.tv_gender, 16);
        sViewsWithIds.put(R.id.tv_bdsm, 17);
        sViewsWithIds.put(R.id.tv_online, 18);
        sViewsWithIds.put(R.id.iv_msg, 19);
        sViewsWithIds.put(R.id.cl_reward, 20);
        sViewsWithIds.put(R.id.tv_binding_reward, 21);
        sViewsWithIds.put(R.id.iv_reward_bg, 22);
        sViewsWithIds.put(R.id.tv_reward_hint, 23);
        sViewsWithIds.put(R.id.tv_reward_num, 24);
        sViewsWithIds.put(R.id.tv_reward_day, 25);
        sViewsWithIds.put(R.id.iv_reward, 26);
        sViewsWithIds.put(R.id.tv_submit, 27);
        sViewsWithIds.put(R.id.tv_my_code, 28);
        sViewsWithIds.put(R.id.tv_my_code_title, 29);
    }

    public ActivityInviteCodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 30 covers slots 0 to 29, the last being tv_my_code_title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private ActivityInviteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is fixed by the superclass constructor: the reward panel at slot 20 and
        // the user card at slot 8 come first, and the title text at slot 5 comes last.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (com.tortera.aismapp.view.CertificationView) bindings[14]
            , (com.tortera.aismapp.view.OfficialsView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.tortera.aismapp.view.VipView) bindings[12]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Follows clearing the root's plain tag, so the root view then leads back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since the layout declares no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, when the flag is all ones, until executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
