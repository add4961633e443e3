/*
 * Binds a home list layout that combines a pull-to-refresh RecyclerView, an empty-state group and
 * a set of online-friend views, including a custom HomeSwipeWidget. All sixteen mapped ids are
 * resolved into a seventeen-slot array in one pass, and thirteen of those views are cast and
 * handed to the superclass. Then the root tag is cleared, the root is stored and a first rebind is
 * requested. No variables exist, so executeBindings only resets the dirty flag under the lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentHomeListBindingImpl extends FragmentHomeListBinding {


    /**
     * Sixteen ids fill slots 1 to 16 in the order they are put here. The constructor below reads
     * slots by these numbers, so the two must change together.
     */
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
        viewIdMap.put(R.id.cl_online_friend, 8);
        viewIdMap.put(R.id.cl_online_big, 9);
        viewIdMap.put(R.id.iv_online_bg, 10);
        viewIdMap.put(R.id.iv_online_avatar, 11);
        viewIdMap.put(R.id.tv_online_num, 12);
        viewIdMap.put(R.id.cl_online_min, 13);
        viewIdMap.put(R.id.iv_online_min_bg, 14);
        viewIdMap.put(R.id.tv_online_min_num, 15);
        viewIdMap.put(R.id.tv_online_min, 16);
    }

    public FragmentHomeListBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is root slot 0 plus the sixteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdMap));
    }

    private FragmentHomeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives thirteen views in its own parameter order. For example, slot 11
        // (iv_online_avatar) must be a HomeSwipeWidget, and slots 15 and 12 are passed as the last
        // two text views.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.tortera.aismapp.view.HomeSwipeWidget) bindings[11]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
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

    /**
     * Returns true for every variable id and stores nothing.
     */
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
