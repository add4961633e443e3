/*
 * Binds a layout whose only mapped child is fl_container. mapBindings fills a two-slot array, the
 * container is only cast, the root ConstraintLayout in slot 0 has its tag cleared, and the binding
 * is attached to root. Rebinding is tracked by mDirtyFlags alone, which invalidateAll sets,
 * executeBindings clears and hasPendingBindings tests.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ActivityOriginalMeFragmentBindingImpl extends ActivityOriginalMeFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // fl_container takes slot 1; slot 0 holds the root.
        sViewsWithIds.put(R.id.fl_container, 1);
    }

    public long mDirtyFlags = -1L;

    public ActivityOriginalMeFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 is one table slot plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActivityOriginalMeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // view with an id but no field, only type-checked
        final FrameLayout flContainer = (FrameLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The lock orders this write with the read in hasPendingBindings and the reset in
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since there are no observed fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view is updated; only the pending state ends.
            mDirtyFlags = 0;
        }
    }
}
