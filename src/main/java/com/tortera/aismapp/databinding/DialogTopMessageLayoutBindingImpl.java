/*
 * Binds a dialog whose root view is a ShadowLayout and which has no data variables. That root is
 * both slot 0 of the mapped array and a superclass field. A single dirty bit drives the rebind
 * cycle: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogTopMessageLayoutBindingImpl extends DialogTopMessageLayoutBinding  {

    /**
     * Ids take slots 1 to 6 and the root takes slot 0, hence 7 below. iv_vip in slot 3 is not
     * passed on.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHead, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_vip, 3);
        sViewsWithIds.put(R.id.tv_gender, 4);
        sViewsWithIds.put(R.id.tv_bdsm, 5);
        sViewsWithIds.put(R.id.tvTypeTips, 6);
    }

    public long mDirtyFlags = -1;

    public DialogTopMessageLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogTopMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is alphabetical by name, not by slot: ivHead (1), the root shadowLayout (0), then
        // tv_bdsm (5), tv_gender (4), tv_name (2) and tvTypeTips (6).
        super(bindingComponent, root,
            (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The root is reached through the shadowLayout field rather than the array, since it was
        // stored there just above.
        this.shadowLayout.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
