/*
 * Binds the ranking pager layout, which has no bound values. mapBindings fills a three-slot array,
 * the indicator and pager go to the base class, and a dirty flag tracks whether a binding pass is
 * pending.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentRankingListItemBindingImpl extends FragmentRankingListItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so vp_page and mi_title take slots 1 and 2, and the array size is
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_page, 1);
        sViewsWithIds.put(R.id.mi_title, 2);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentRankingListItemBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentRankingListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes miTitle before vpPage, so slot 2 is passed ahead of slot 1.
        // Mixing them up fails with ClassCastException because the two types differ.
        super(bindingComponent, root
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This moves the flag from -1 to 1 and requests the first pass.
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
        // The value is not stored, and the call returns true for any id.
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
