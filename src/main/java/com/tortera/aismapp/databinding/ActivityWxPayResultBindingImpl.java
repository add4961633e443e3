/*
 * Binds a layout whose only mapped view is its LinearLayout root. mapBindings returns a one-slot
 * array, the root's layout tag is cleared and this binding is stored on the root. The dirty flag
 * is the sole state, set by invalidateAll and cleared by executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

public class ActivityWxPayResultBindingImpl extends ActivityWxPayResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view is mapped to a slot, so only the root at slot 0 is collected.
        sViewsWithIds = null;
    }

    public ActivityWxPayResultBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityWxPayResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view; the cast on the line before requires a
        // LinearLayout root.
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Keeps nothing and returns true for any id.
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
