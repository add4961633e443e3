/*
 * Binds the gift wall layout to typed view references. The static table gives 41 view ids slots 1
 * to 41, and mapBindings fills a 42-slot array by walking the root. The private constructor casts
 * 32 of those slots into the superclass, among them nine SimpleDraweeView images paired with nine
 * replace text views, a RecyclerView, and custom officials, VIP, wealth-level and certification
 * views. Slots 2, 3, 4, 10, 15, 18, 19, 26 and 40 are located but not stored. No variables are
 * declared, so the binding cycle only sets and clears mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityGiftWallBindingImpl extends ActivityGiftWallBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Image and replace slots interleave: iv_img1 is 20 and tv_replace1 is 21, but cl_img
        // takes 26, so iv_img4 starts at 27 and the pairs run on to iv_img9 at 37 and tv_replace9
        // at 38.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_record, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_officials, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_certification, 9);
        sViewsWithIds.put(R.id.ly_info, 10);
        sViewsWithIds.put(R.id.tv_gender, 11);
        sViewsWithIds.put(R.id.iv_vip, 12);
        sViewsWithIds.put(R.id.iv_wealth_level, 13);
        sViewsWithIds.put(R.id.tv_bdsm, 14);
        sViewsWithIds.put(R.id.ly_title, 15);
        sViewsWithIds.put(R.id.tv_receive_gift_num, 16);
        sViewsWithIds.put(R.id.tv_light_up, 17);
        sViewsWithIds.put(R.id.cl_info, 18);
        sViewsWithIds.put(R.id.tv_hint, 19);
        sViewsWithIds.put(R.id.iv_img1, 20);
        sViewsWithIds.put(R.id.tv_replace1, 21);
        sViewsWithIds.put(R.id.iv_img2, 22);
        sViewsWithIds.put(R.id.tv_replace2, 23);
        sViewsWithIds.put(R.id.iv_img3, 24);
        sViewsWithIds.put(R.id.tv_replace3, 25);
        sViewsWithIds.put(R.id.cl_img, 26);
        sViewsWithIds.put(R.id.iv_img4, 27);
        sViewsWithIds.put(R.id.tv_replace4, 28);
        sViewsWithIds.put(R.id.iv_img5, 29);
        sViewsWithIds.put(R.id.tv_replace5, 30);
        sViewsWithIds.put(R.id.iv_img6, 31);
        sViewsWithIds.put(R.id.tv_replace6, 32);
        sViewsWithIds.put(R.id.iv_img7, 33);
        sViewsWithIds.put(R.id.tv_replace7, 34);
        sViewsWithIds.put(R.id.iv_img8, 35);
        sViewsWithIds.put(R.id.tv_replace8, 36);
        sViewsWithIds.put(R.id.iv_img9, 37);
        sViewsWithIds.put(R.id.tv_replace9, 38);
        sViewsWithIds.put(R.id.rv_list, 39);
        sViewsWithIds.put(R.id.v_bg, 40);
        sViewsWithIds.put(R.id.tv_give, 41);
    }

    public ActivityGiftWallBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 42 gives slots 0 to 41, enough for tv_give at 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
    }
    private ActivityGiftWallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are grouped by type for the superclass: the nine images are passed as slots
        // 20, 22, 24, 27, 29, 31, 33, 35 and 37, and the replace texts later as slots 21, 23, 25,
        // 28, 30, 32, 34, 36 and 38. Any slot change in the table must be matched here.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.tortera.aismapp.view.CertificationView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[27]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[29]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[31]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[33]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[35]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[37]
            , (com.tortera.aismapp.view.OfficialsView) bindings[7]
            , (com.tortera.aismapp.view.VipView) bindings[12]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[13]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared just before this, and setRootTag then ties the root view
        // to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending rebind, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
