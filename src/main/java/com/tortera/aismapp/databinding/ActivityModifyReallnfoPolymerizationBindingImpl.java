/*
 * Concrete binding for a seven-slot layout. The table maps six view ids to indices 1 to 6, and
 * mapBindings fills the array with the root at slot 0. The constructor passes slots 1, 4, 5 and 6
 * to the base in its parameter order. Construction clears the root's tag, records the binding on
 * the root and marks it dirty, and executeBindings only clears that mark.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityModifyReallnfoPolymerizationBindingImpl extends ActivityModifyReallnfoPolymerizationBinding {

    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.tv_select_style, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public ActivityModifyReallnfoPolymerizationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 7 is the six mapped ids plus the root slot; slots 2 and 3 (cl_title, iv_black) are
        // filled but not passed to the base.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityModifyReallnfoPolymerizationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags still holds its all-ones initializer here, since field initializers run
        // after super returns; invalidateAll replaces it with 1.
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
        // Accepts any id and value, null included, without storing it.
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
    // Non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
