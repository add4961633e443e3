/*
 * Binds a privacy settings row. Six view ids map to slots 1 to 6, and mapBindings fills a 7-slot
 * array. The private constructor passes five views to the superclass, taking slot 4 before slot 0.
 * State is only mDirtyFlags, moved between 1 and 0 by invalidateAll and executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemPrivacyLayoutBindingImpl extends ItemPrivacyLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Map from view id to slot used by mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_invisible_title, 1);
        sViewsWithIds.put(R.id.tv_invisible_des, 2);
        sViewsWithIds.put(R.id.sc_undisturbed, 3);
        sViewsWithIds.put(R.id.clAppLock, 4);
        sViewsWithIds.put(R.id.iv_privacy_setting, 5);
        sViewsWithIds.put(R.id.tv_privacy_setting, 6);
    }

    public ItemPrivacyLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the highest slot, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPrivacyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4, clAppLock, is passed first and slot 0 second, so argument order follows the
        // superclass parameters and not the slot numbers.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // rootLayout is the field the superclass filled from these arguments. Clearing its tag
        // then queuing a rebind keeps the order used by the other item bindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public final boolean setVariable(int variableId, Object variable)  {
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
