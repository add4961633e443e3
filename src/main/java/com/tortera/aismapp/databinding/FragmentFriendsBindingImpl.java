/*
 * Binds a friends list screen made of a SmartRefreshLayout with a MaterialHeader, a RecyclerView
 * and an empty-state group. The public constructor resolves all seven mapped views plus the root
 * into one array. The private constructor casts each view to its type, hands them to the
 * superclass and requests the first rebind. Since nothing is bound to variables, executeBindings
 * only takes the dirty flag back to 0.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {


    /**
     * Ids 1 to 7 in the order they are put here. The casts below read the bindings array by these
     * same numbers.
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
    }

    public FragmentFriendsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private FragmentFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes cl_empty from slot 4 first and srl_layout from slot 1 fifth, so the
        // argument order differs from slot order.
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
        // Runs outside the synchronized block, so the lock is not held while the rebind is
        // scheduled.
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
