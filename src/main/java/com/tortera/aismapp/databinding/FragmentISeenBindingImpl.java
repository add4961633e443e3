/*
 * Binds a list layout that puts an invisible-mode panel (title, description, SwitchCompat and
 * label) above a pull-to-refresh RecyclerView with an empty-state group. Twelve ids are resolved
 * once into a thirteen-slot array, and eleven views are cast and passed to the superclass. After
 * wiring, the root tag is cleared, the root is stored and invalidateAll marks the binding dirty.
 * No variables are bound, so later rebinds only reset the dirty flag to 0.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentISeenBindingImpl extends FragmentISeenBinding {


    /**
     * Slots 1 to 5 hold the invisible-mode group and its switch, and slots 6 to 12 hold the
     * refresh list and the empty state.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_invisible, 1);
        viewIdMap.put(R.id.tv_invisible_title, 2);
        viewIdMap.put(R.id.tv_invisible_des, 3);
        viewIdMap.put(R.id.sc_invisible, 4);
        viewIdMap.put(R.id.tv_invisible, 5);
        viewIdMap.put(R.id.srl_layout, 6);
        viewIdMap.put(R.id.mh_refresh, 7);
        viewIdMap.put(R.id.rv_list, 8);
        viewIdMap.put(R.id.cl_empty, 9);
        viewIdMap.put(R.id.iv_empty_img, 10);
        viewIdMap.put(R.id.tv_empty_hint, 11);
        viewIdMap.put(R.id.tv_empty_refresh, 12);
    }

    public FragmentISeenBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 13 is root slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private FragmentISeenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // sc_invisible in slot 4 must be a SwitchCompat. The three invisible-mode text views are
        // passed last, in reverse slot order: 5, 3, 2.
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (com.scwang.smart.refresh.header.MaterialHeader) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.appcompat.widget.SwitchCompat) bindings[4]
                , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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

    /**
     * Only clears the dirty flag under the lock, because with no variables or observed fields
     * there is nothing to write to the views.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
