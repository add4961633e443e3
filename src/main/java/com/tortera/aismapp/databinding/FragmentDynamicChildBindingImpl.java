/*
 * Binds a pull-to-refresh list layout: a SmartRefreshLayout with a MaterialHeader around a
 * RecyclerView, plus an empty-state group with an image, a hint and refresh text. Every mapped
 * view is cast from its slot and passed to the superclass. After that the root tag is cleared and
 * a rebind is requested. The binding holds no variables, so its dirty flag goes from all bits set,
 * to 1 after invalidateAll, to 0 once executeBindings runs.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentDynamicChildBindingImpl extends FragmentDynamicChildBinding {


    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.srl_layout, 1);
        viewIdMap.put(R.id.mh_refresh, 2);
        viewIdMap.put(R.id.rv_list, 3);
        viewIdMap.put(R.id.cl_empty, 4);
        viewIdMap.put(R.id.iv_empty_img, 5);
        viewIdMap.put(R.id.tv_empty_hint, 6);
        viewIdMap.put(R.id.tv_empty_refresh, 7);
    }

    public FragmentDynamicChildBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an 8-slot array: the root at slot 0 and srl_layout through
        // tv_empty_refresh at slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentDynamicChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout uses at that id. For example, slot 2 must
        // hold a MaterialHeader, or the cast throws ClassCastException.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
