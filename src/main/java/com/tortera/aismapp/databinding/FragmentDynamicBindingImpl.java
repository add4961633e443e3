/*
 * Binds a screen layout with a tab strip, a ViewPager2, filter and ranking icons and a publish
 * button. Each view is looked up once by id, and six of them are handed to the superclass as typed
 * fields. Construction maps the views, clears the root tag, stores the root with the binding and
 * requests a first rebind. There are no variables or observable fields, so a rebind only resets
 * the dirty flag from 1 to 0.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentDynamicBindingImpl extends FragmentDynamicBinding {


    /**
     * Gives ids 1 to 9 their array slots. The superclass arguments below read these slot numbers,
     * so renumbering here means changing those casts too.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tab_layout, 2);
        viewIdMap.put(R.id.iv_filter, 3);
        viewIdMap.put(R.id.iv_ranking, 4);
        viewIdMap.put(R.id.iv_discount_vip, 5);
        viewIdMap.put(R.id.tv_discount_vip_time, 6);
        viewIdMap.put(R.id.view_pager, 7);
        viewIdMap.put(R.id.cl_publish_dynamic, 8);
        viewIdMap.put(R.id.iv_publish_dynamic, 9);
    }

    public FragmentDynamicBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private FragmentDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // cl_publish_dynamic from slot 8 comes first and the line view from slot 1 comes fourth.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (android.view.View) bindings[1]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (androidx.viewpager2.widget.ViewPager2) bindings[7]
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
