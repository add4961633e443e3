/*
 * Gives typed access to the views of the VIP screen layout and tracks its data-binding dirty
 * state. A static table gives each view id a slot, and the public constructor has mapBindings fill
 * a 30-slot array from the inflated tree. The private constructor then passes chosen slots to the
 * superclass and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under a lock on the instance. No variable or observable field is bound, so a
 * rebind touches no view and only clears the flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyVipBindingImpl extends FragmentMyVipBinding  {

    /**
     * Maps a layout view id to its index in the bindings array; slot 0 is kept for the root, so
     * these ids take slots 1 through 29.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortera.aismapp.R.id.line, 1);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_bg, 2);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_vip, 3);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_info, 4);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_my_member, 5);
        sViewsWithIds.put(com.tortera.aismapp.R.id.ly_info, 6);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar_min, 7);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_name, 8);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_gender, 9);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_vip, 10);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_privilege_summary, 11);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_vip_hint, 12);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_svip_hint, 13);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar, 14);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar_frame, 15);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_vip_privilege_chat, 16);
        sViewsWithIds.put(com.tortera.aismapp.R.id.rv_vip_privilege_chat, 17);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_vip_privilege_title, 18);
        sViewsWithIds.put(com.tortera.aismapp.R.id.rv_vip_privilege, 19);
        sViewsWithIds.put(com.tortera.aismapp.R.id.rv_list, 20);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_agreement_text, 21);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_agreement_state, 22);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_pay_vip, 23);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_pay_vip_hint, 24);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_pay_type, 25);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_zfb_select, 26);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_zfb, 27);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_wx_select, 28);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_wx, 29);
    }

    // Non-zero while a rebind is pending; starts with all bits set.
    public long mDirtyFlags = -1L;

    public FragmentMyVipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 30 is the 29 mapped ids plus the root in slot 0, so every value in
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentMyVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, and each index matches
        // the table: bindings[4] is cl_info and bindings[22] is iv_agreement_state. A cast throws
        // ClassCastException if the layout holds another view type.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.tortera.aismapp.view.VipView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[12]
            , (android.view.View) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Runs only after every field is set, so the first rebind sees a complete binding; it
        // replaces the initial -1 with 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the 64-bit write whole and visible to whichever thread later runs
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it asks the library to run executeBindings later instead of
        // running it here.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so this holds from construction until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: nothing is bound, so no view changes and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
