/*
 * Ties the report screen's views to the fields of ActivityReportBinding. mapBindings walks the
 * inflated tree once and, guided by sViewsWithIds, puts each view with an id at its slot, with the
 * root at slot 0. The private constructor casts the slots the superclass needs, including the root
 * itself, then clears the root's layout tag and schedules a first bind. As no variables are
 * declared, the dirty flag only records whether that bind has run.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    /**
     * 21 ids fill slots 1 to 21; slot 0 belongs to the root. Titles, hints and the buttons in
     * slots 14 to 16 are mapped but are not passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.cl_type, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.tv_type_title, 5);
        sViewsWithIds.put(R.id.tv_select_type, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_description_title, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_proof_photo, 10);
        sViewsWithIds.put(R.id.tv_proof_photo_hint, 11);
        sViewsWithIds.put(R.id.iv_photo, 12);
        sViewsWithIds.put(R.id.iv_upload, 13);
        sViewsWithIds.put(R.id.tv_cancel, 14);
        sViewsWithIds.put(R.id.line, 15);
        sViewsWithIds.put(R.id.tv_confirm, 16);
        sViewsWithIds.put(R.id.ly_type, 17);
        sViewsWithIds.put(R.id.tv_type1, 18);
        sViewsWithIds.put(R.id.tv_type2, 19);
        sViewsWithIds.put(R.id.tv_type3, 20);
        sViewsWithIds.put(R.id.tv_type4, 21);
    }
    /**
     * Same object as the superclass's first view argument, since both come from bindings[0].
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityReportBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots: the highest, 21 for tv_type4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as a field too, so callers reach the whole screen through
        // the superclass. ly_type in slot 17 must be a LinearLayout and iv_photo in slot 12 a
        // SimpleDraweeView, or the casts throw.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping no longer needs it; the superclass field sees
        // the same change.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be fetched from the view.
        setRootTag(root);
        // Sets the dirty flag and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is all the state there is, because no variables exist; the lock
                // guards every access.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, starting with the all-ones value the field is given.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, but the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Bind passes only clear the flags; no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
