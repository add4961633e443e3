/*
 * Binds the views of one registration layout to the typed fields of
 * ActivityRegistrationBdsmBinding. The public constructor walks the inflated view tree once
 * through mapBindings, and sViewsWithIds decides which slot each view with an id lands in. The
 * private constructor then casts selected slots and hands them to the superclass. No layout
 * variables or observable fields exist, so the dirty-flag methods only record whether a bind pass
 * is still due, and that pass writes nothing into the views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityRegistrationBdsmBindingImpl extends ActivityRegistrationBdsmBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root, so
     * these 31 ids fill slots 1 to 31. Changing a slot here means changing the matching index in
     * the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.sv_ly, 5);
        sViewsWithIds.put(R.id.cl_info, 6);
        sViewsWithIds.put(R.id.rl_bdsm, 7);
        sViewsWithIds.put(R.id.tv_bdsm_title, 8);
        sViewsWithIds.put(R.id.iv_bdsm_next, 9);
        sViewsWithIds.put(R.id.tv_bdsm, 10);
        sViewsWithIds.put(R.id.rl_own_state, 11);
        sViewsWithIds.put(R.id.tv_own_state_title, 12);
        sViewsWithIds.put(R.id.iv_own_state_next, 13);
        sViewsWithIds.put(R.id.tv_own_state, 14);
        sViewsWithIds.put(R.id.rl_experience, 15);
        sViewsWithIds.put(R.id.tv_experience_title, 16);
        sViewsWithIds.put(R.id.iv_experience_next, 17);
        sViewsWithIds.put(R.id.tv_experience, 18);
        sViewsWithIds.put(R.id.rl_sexual, 19);
        sViewsWithIds.put(R.id.tv_sexual_title, 20);
        sViewsWithIds.put(R.id.iv_sexual_next, 21);
        sViewsWithIds.put(R.id.tv_sexual, 22);
        sViewsWithIds.put(R.id.rl_personal_attitude, 23);
        sViewsWithIds.put(R.id.tv_personal_attitude_title, 24);
        sViewsWithIds.put(R.id.iv_personal_attitude_next, 25);
        sViewsWithIds.put(R.id.tv_personal_attitude, 26);
        sViewsWithIds.put(R.id.rl_purpose, 27);
        sViewsWithIds.put(R.id.tv_purpose_title, 28);
        sViewsWithIds.put(R.id.iv_purpose_next, 29);
        sViewsWithIds.put(R.id.tv_purpose, 30);
        sViewsWithIds.put(R.id.tv_star, 31);
    }
    /**
     * Root ConstraintLayout, read from slot 0; its tag is cleared once mapping is done.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationBdsmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array length 32 is the highest slot, 31, plus one, so that slot 31 (tv_star) fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }
    private ActivityRegistrationBdsmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class the layout uses for that id, or construction throws
        // ClassCastException. Only the slots passed here become fields; the rows, titles and
        // arrows in other slots are mapped but not kept.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the layout tag that mapBindings read to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // A single bit is enough because no variables need separate flags; the lock guards every
        // read and write of mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any flag bit is set: the all-ones start value, or the 0x1 from invalidateAll,
        // until executeBindings clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, yet every id is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change callback never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to apply, a bind pass only clears the flags, which ends the
            // pending state that hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
