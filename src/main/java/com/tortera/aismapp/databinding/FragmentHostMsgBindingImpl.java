/*
 * Binds a message list layout with a hint text, a filter text, a pull-to-refresh RecyclerView and
 * an empty-state group. The public constructor maps nine ids plus the root into a ten-slot array.
 * The private constructor passes eight of these views to the superclass in its parameter order and
 * then requests a first rebind. There are no bound variables or observed fields, so the binding's
 * only changing state is the dirty flag: all ones at the start, 1 after invalidateAll and 0 after
 * executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentHostMsgBindingImpl extends FragmentHostMsgBinding {


    /**
     * tv_hint and tv_filter take slots 1 and 2, so the refresh and empty-state views start at slot
     * 3.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_hint, 1);
        viewIdMap.put(R.id.tv_filter, 2);
        viewIdMap.put(R.id.srl_layout, 3);
        viewIdMap.put(R.id.mh_refresh, 4);
        viewIdMap.put(R.id.rv_list, 5);
        viewIdMap.put(R.id.cl_empty, 6);
        viewIdMap.put(R.id.iv_empty_img, 7);
        viewIdMap.put(R.id.tv_empty_hint, 8);
        viewIdMap.put(R.id.tv_empty_refresh, 9);
    }

    public FragmentHostMsgBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentHostMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_filter from slot 2 is the last argument, after the two empty-state text views in
        // slots 8 and 9.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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

    /**
     * True whenever any dirty bit is set, including the all-ones start value before the
     * constructor's invalidateAll sets the flag to 1.
     */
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
