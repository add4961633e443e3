/*
 * Binds a home screen layout with a tab strip, a pager, search, ranking, filter and discount
 * icons, a VIP time text and an image view at iv_can_receive_vip. Eleven ids are resolved once
 * into a twelve-slot array, and nine of those views are passed to the superclass as typed fields.
 * Construction then clears the root tag, stores the root and calls invalidateAll. With no
 * variables or observable fields, the dirty flag is the only state a rebind changes.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {


    /**
     * Ids 1 to 11 in layout order. iv_can_receive_vip takes slot 11, which becomes the
     * superclass's first argument.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.iv_search, 3);
        viewIdMap.put(R.id.iv_ranking, 4);
        viewIdMap.put(R.id.iv_filter, 5);
        viewIdMap.put(R.id.iv_discount_vip, 6);
        viewIdMap.put(R.id.tv_discount_vip_time, 7);
        viewIdMap.put(R.id.view_pager, 8);
        viewIdMap.put(R.id.cl_publish_dynamic, 9);
        viewIdMap.put(R.id.iv_publish_dynamic, 10);
        viewIdMap.put(R.id.iv_can_receive_vip, 11);
    }

    public FragmentHomeBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 12 is root slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The SimpleDraweeView cast means the layout must hold that image view type at
        // iv_can_receive_vip.
        super(bindingComponent, root, (com.facebook.drawee.view.SimpleDraweeView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.view.View) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 rather than clearing it, so hasPendingBindings stays true until the
     * rebind runs.
     */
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
