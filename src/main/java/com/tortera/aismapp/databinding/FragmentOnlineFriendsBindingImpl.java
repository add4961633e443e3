/*
 * Gives typed access to the views of a refreshable list layout with an empty-state panel and a VIP
 * prompt, and tracks its dirty state. mapBindings fills a 10-slot array using the static id table,
 * and the private constructor passes all nine mapped views to the superclass before marking it
 * dirty. The rebind methods share mDirtyFlags under a lock and only set or clear it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOnlineFriendsBindingImpl extends FragmentOnlineFriendsBinding  {

    /**
     * Slots 1 to 9 go to the mapped ids; slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortera.aismapp.R.id.srl_layout, 1);
        sViewsWithIds.put(com.tortera.aismapp.R.id.mh_refresh, 2);
        sViewsWithIds.put(com.tortera.aismapp.R.id.rv_list, 3);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_empty, 4);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_empty_img, 5);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_empty_hint, 6);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_empty_refresh, 7);
        // Slot 8 (cl_vip) is passed to the superclass as its second argument, right after
        // cl_empty.
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_vip, 8);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_open_vip, 9);
    }

    // Non-zero while a rebind is pending; starts with all bits set.
    public long mDirtyFlags = -1L;

    public FragmentOnlineFriendsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 10 is the nine ids plus the root, so every slot in the table fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentOnlineFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Both slots 4 and 8 are cast to
        // ConstraintLayout, so either view being another type in the layout throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind sees every field set; it lowers the flag from -1 to 1.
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
            // Any non-zero flag means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variable id while binding nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the only effect of a rebind here.
            mDirtyFlags = 0;
        }
    }
}
