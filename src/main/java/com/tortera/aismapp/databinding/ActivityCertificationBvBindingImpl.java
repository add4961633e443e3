/*
 * Binds the certification-application layout's views to a typed binding with no variables. These
 * include four AppCompatEditText inputs, a SimpleDraweeView photo, a LinearLayout info block and
 * title widgets. mapBindings fills a 21-slot array from the root using sViewsWithIds. The private
 * constructor passes ten chosen slots to the base class, tags the root with this binding and marks
 * it dirty, and rebinding then only clears flags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityCertificationBvBindingImpl extends ActivityCertificationBvBinding  {

    /**
     * The title group (cl_title, iv_black, tv_title) sits in the last slots, 18 to 20, after the
     * info block at 16 and 17.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_platform, 2);
        sViewsWithIds.put(R.id.tv_platform, 3);
        sViewsWithIds.put(R.id.et_platform, 4);
        sViewsWithIds.put(R.id.cl_num, 5);
        sViewsWithIds.put(R.id.tv_fan_num, 6);
        sViewsWithIds.put(R.id.et_fan_num, 7);
        sViewsWithIds.put(R.id.iv_photo, 8);
        sViewsWithIds.put(R.id.tv_intention, 9);
        sViewsWithIds.put(R.id.et_content, 10);
        sViewsWithIds.put(R.id.cl_contact_details, 11);
        sViewsWithIds.put(R.id.tv_contact_details, 12);
        sViewsWithIds.put(R.id.et_contact_details, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
        sViewsWithIds.put(R.id.iv_hint_bg, 15);
        sViewsWithIds.put(R.id.ly_info, 16);
        sViewsWithIds.put(R.id.tv_certification_apply, 17);
        sViewsWithIds.put(R.id.cl_title, 18);
        sViewsWithIds.put(R.id.iv_black, 19);
        sViewsWithIds.put(R.id.tv_title, 20);
    }

    public ActivityCertificationBvBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 21 is slot 20, tv_title, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityCertificationBvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example et_contact_details is slot 13 and leads the argument list, while et_platform
        // at slot 4 comes fourth; iv_black is slot 19 here.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single bit and schedules the
        // rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use when they
     * write it.
     */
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
