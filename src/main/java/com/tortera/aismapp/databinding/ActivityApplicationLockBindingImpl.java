/*
 * Binds the application-lock layout to typed view references, without any bound variables or
 * expressions. A static table gives each view id its slot in the array that mapBindings fills from
 * the root. The private constructor casts chosen slots and hands them to the base class, tags the
 * root with this binding and marks it dirty. The rebind that follows runs executeBindings, which
 * only clears the dirty flags, so each rebinding method here is flag bookkeeping under the
 * instance lock.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityApplicationLockBindingImpl extends ActivityApplicationLockBinding  {

    /**
     * Maps a view id to its index in the bindings array; index 0 is kept for the root layout, so
     * the ids take slots 1 through 21.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ly_top, 5);
        sViewsWithIds.put(R.id.clPrivacyAccess, 6);
        sViewsWithIds.put(R.id.tv_invisible_title, 7);
        sViewsWithIds.put(R.id.tv_invisible_des, 8);
        sViewsWithIds.put(R.id.sc_undisturbed, 9);
        sViewsWithIds.put(R.id.cl_secure, 10);
        sViewsWithIds.put(R.id.tvVerificationMethod, 11);
        sViewsWithIds.put(R.id.tvPrivateNotEnabled, 12);
        sViewsWithIds.put(R.id.tvVerificationMethodTips, 13);
        sViewsWithIds.put(R.id.clModel, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
        sViewsWithIds.put(R.id.tvModelType, 16);
        sViewsWithIds.put(R.id.clPrivacyIcon, 17);
        sViewsWithIds.put(R.id.tvPrivacyIcon, 18);
        sViewsWithIds.put(R.id.tvPrivacyIconTips, 19);
        sViewsWithIds.put(R.id.ivPrivacyIconNext, 20);
        sViewsWithIds.put(R.id.tvPrivacyIconType, 21);
    }

    public ActivityApplicationLockBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 22 is the highest slot, 21, plus one for the root, and must stay one more than
        // the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityApplicationLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example R.id.clModel sits in slot 14, so bindings[14] becomes the first view
        // argument, while ids such as cl_title in slot 2 are mapped but not passed on.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared on the line above, so the tag the root ends up with
        // is this binding stored by setRootTag.
        setRootTag(root);
        // The field initializer has left every bit of mDirtyFlags set; this replaces it with a
        // single bit and schedules the first rebind.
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
