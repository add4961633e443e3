/*
 * Binds the profile editing layout, the largest here: thirty-three ids map to slots 1 to 33 of a
 * thirty-four-slot array, and twenty-one slots are cast to edit texts, SimpleDraweeViews, relative
 * layouts, text views and constraint layouts for the superclass. Row containers such as rl_age,
 * rl_height and rl_weight and the two next arrows get slots but are not passed on. After
 * construction the class only reports and clears its pending flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityModifyInfoBindingImpl extends ActivityModifyInfoBinding  {

    /**
     * Slot numbers follow the order of the puts, e.g. et_name is 19 and et_sign 32; both are cast
     * to AppCompatEditText below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_select_style, 5);
        sViewsWithIds.put(R.id.cl_avatar_ly, 6);
        sViewsWithIds.put(R.id.cl_ai_info, 7);
        sViewsWithIds.put(R.id.tv_avatar, 8);
        sViewsWithIds.put(R.id.cl_avatar, 9);
        sViewsWithIds.put(R.id.iv_avatar, 10);
        sViewsWithIds.put(R.id.tv_resend_upload, 11);
        sViewsWithIds.put(R.id.tv_ai_avatar, 12);
        sViewsWithIds.put(R.id.cl_ai_avatar, 13);
        sViewsWithIds.put(R.id.iv_ai_avatar, 14);
        sViewsWithIds.put(R.id.iv_ai_avatar_load, 15);
        sViewsWithIds.put(R.id.tv_ai_avatar_load, 16);
        sViewsWithIds.put(R.id.cl_real_info, 17);
        sViewsWithIds.put(R.id.iv_real_avatar, 18);
        sViewsWithIds.put(R.id.et_name, 19);
        sViewsWithIds.put(R.id.rl_gender, 20);
        sViewsWithIds.put(R.id.iv_gender_next, 21);
        sViewsWithIds.put(R.id.tv_gender, 22);
        sViewsWithIds.put(R.id.rl_age, 23);
        sViewsWithIds.put(R.id.tv_age, 24);
        sViewsWithIds.put(R.id.rl_height, 25);
        sViewsWithIds.put(R.id.tv_height, 26);
        sViewsWithIds.put(R.id.rl_weight, 27);
        sViewsWithIds.put(R.id.tv_weight, 28);
        sViewsWithIds.put(R.id.rl_bdsm, 29);
        sViewsWithIds.put(R.id.iv_bdsm_next, 30);
        sViewsWithIds.put(R.id.tv_bdsm, 31);
        sViewsWithIds.put(R.id.et_sign, 32);
        sViewsWithIds.put(R.id.tv_next, 33);
    }

    public ActivityModifyInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 34 is thirty-three ids plus the root in slot 0; the count must stay one above the
        // highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityModifyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, which jump between slots: the fourth is
        // et_sign from slot 32 and the ninth is line from slot 1. Each cast must match the view
        // type declared in the layout.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[32]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[18]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Last step, after fields and tags are set, so the first requested rebind sees a finished
        // binding.
        invalidateAll();
    }

    /**
     * Uses the single flag bit 0x1 even though many views are mapped, because executeBindings
     * updates none of them.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while that bit, or any other, is still set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variableId and value, storing neither, and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    

    /**
     * After invalidateAll sets dirtyFlags to 1, this brings it to 0 and hasPendingBindings turns
     * false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * Always false: no observable field is watched.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
