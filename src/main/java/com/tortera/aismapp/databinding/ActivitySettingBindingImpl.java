/*
 * Wraps an inflated layout so a handful of its views are reachable as typed fields, with nothing
 * bound to data. mapBindings places views into a 53-slot array using the static id table, the
 * private constructor hands five of those slots to the parent class, and a single dirty bit then
 * tracks whether a binding pass is due. invalidateAll raises that bit and requests a rebind,
 * executeBindings lowers it, and hasPendingBindings reads it under the same lock.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Each id gets a unique slot from 1 to 52. A new entry needs a free slot number and a matching
     * increase of the length passed to mapBindings, or its index falls outside the array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_certification, 5);
        sViewsWithIds.put(R.id.iv_certification, 6);
        sViewsWithIds.put(R.id.tv_certification, 7);
        sViewsWithIds.put(R.id.ly_top, 8);
        sViewsWithIds.put(R.id.cl_real_info, 9);
        sViewsWithIds.put(R.id.iv_real_info, 10);
        sViewsWithIds.put(R.id.tv_real_info, 11);
        sViewsWithIds.put(R.id.cl_ai_info, 12);
        sViewsWithIds.put(R.id.iv_ai_info, 13);
        sViewsWithIds.put(R.id.tv_ai_info, 14);
        sViewsWithIds.put(R.id.cl_secure, 15);
        sViewsWithIds.put(R.id.iv_secure, 16);
        sViewsWithIds.put(R.id.tv_secure, 17);
        sViewsWithIds.put(R.id.clFraudPrevention, 18);
        sViewsWithIds.put(R.id.ivFraudPrevention, 19);
        sViewsWithIds.put(R.id.tvFraudPrevention, 20);
        sViewsWithIds.put(R.id.cl_msg_push, 21);
        sViewsWithIds.put(R.id.iv_msg_push, 22);
        sViewsWithIds.put(R.id.tv_msg_push, 23);
        sViewsWithIds.put(R.id.cl_privacy_setting, 24);
        sViewsWithIds.put(R.id.iv_privacy_setting, 25);
        sViewsWithIds.put(R.id.tv_privacy_setting, 26);
        sViewsWithIds.put(R.id.cl_black_list, 27);
        sViewsWithIds.put(R.id.iv_black_list, 28);
        sViewsWithIds.put(R.id.tv_black_list, 29);
        sViewsWithIds.put(R.id.clIndividualization, 30);
        sViewsWithIds.put(R.id.ivIndividualization, 31);
        sViewsWithIds.put(R.id.tvIndividualizationt, 32);
        sViewsWithIds.put(R.id.scIndividualization, 33);
        sViewsWithIds.put(R.id.ly_info, 34);
        sViewsWithIds.put(R.id.cl_clear_cache, 35);
        sViewsWithIds.put(R.id.iv_clear_cache, 36);
        sViewsWithIds.put(R.id.tv_clear_cache, 37);
        sViewsWithIds.put(R.id.cl_customer_service, 38);
        sViewsWithIds.put(R.id.iv_customer_service, 39);
        sViewsWithIds.put(R.id.tv_customer_service, 40);
        sViewsWithIds.put(R.id.cl_about_us, 41);
        sViewsWithIds.put(R.id.iv_about_us, 42);
        sViewsWithIds.put(R.id.tv_about_us, 43);
        sViewsWithIds.put(R.id.ly_bottom, 44);
        sViewsWithIds.put(R.id.cl_teen_mode, 45);
        sViewsWithIds.put(R.id.cl_official_website, 46);
        sViewsWithIds.put(R.id.iv_official_website, 47);
        sViewsWithIds.put(R.id.tv_qofficial_website, 48);
        sViewsWithIds.put(R.id.cl_invite_code, 49);
        sViewsWithIds.put(R.id.iv_invite_code, 50);
        sViewsWithIds.put(R.id.tv_invite_codet, 51);
        sViewsWithIds.put(R.id.tv_logout, 52);
    }

    public ActivitySettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 53 covers slots 1 through 52 plus slot 0, which mapBindings fills with the tagged layout
        // root rather than from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, null, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 46, 47, 1, 33 and 48 feed the parent in the parent's parameter order. For example,
        // slot 47 (iv_official_website) must be a SimpleDraweeView and slot 33
        // (scIndividualization) a SwitchCompat, or the cast throws.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[47]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags from its all-ones initial value to 1, so a pass is pending right after
        // construction.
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
            // Only this object's own bit is checked; no child bindings are consulted.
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
            // Nothing is evaluated here because no expressions exist. The pass only resets the
            // flag so that hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
