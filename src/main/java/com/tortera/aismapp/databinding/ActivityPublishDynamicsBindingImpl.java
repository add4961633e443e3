/*
 * Fills the publish-dynamics binding from the inflated view tree. mapBindings builds a 6-slot
 * array, and the private constructor passes the line, pager and tab views to the base class.
 * Dirty-flag handling follows the usual set, report, clear cycle, and executeBindings only resets
 * the flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * 发布动态界面
 */
public class ActivityPublishDynamicsBindingImpl extends ActivityPublishDynamicsBinding  {

    /**
     * Index 0 is never put here because mapBindings reserves it for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityPublishDynamicsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 6 is the root plus the five ids at slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPublishDynamicsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the root first and the binding component last. It also wants
        // the ViewPager2 (slot 5) before the TabLayout (slot 4), so the casts run out of slot
        // order.
        super(root
            , (View) bindings[1]
            , (ViewPager2) bindings[5]
            , (TabLayout) bindings[4]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last in construction, after the fields and root tag are set, so the first
        // scheduled pass finds a complete binding.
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
            // Always true even though nothing is stored.
            return true;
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
}
