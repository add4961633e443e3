/*
 * Binds the same-city layout, which has a root, a single list and no bound values. The list is
 * found by id and passed to the base class as matchList, and a dirty flag records whether a
 * binding pass is pending.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentSameCityBindingImpl extends FragmentSameCityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The list's id is match_list_rl, not a name matching the field matchList. What links them
        // is slot 1, and with root slot 0 the array size is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.match_list_rl, 1);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentSameCityBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentSameCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag goes from -1 to 1 and the first pass is requested.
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
            // It reads under the same lock as the writers, so the latest value is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no bound expressions, so only the dirty flag is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
