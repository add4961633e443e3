/*
 * Backs the ItemChatPicBinding with the photo view found at slot 1. The public constructor runs
 * mapBindings over the root once, passes the cast photo view up, clears the root tag, records this
 * binding on the root and invalidates. No expressions exist, so binding only resets mDirtyFlags
 * under the object lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.PhotoStyleView;

public class ItemChatPicBindingImpl extends ItemChatPicBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        // The single id goes into slot 1; slot 0 stays for the root.
        viewIdIndex.put(R.id.iv_photo, 1);
    }

    public ItemChatPicBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 slots: one id plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemChatPicBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // If the layout's iv_photo is not a PhotoStyleView, this cast throws ClassCastException.
        super(bindingComponent, root, (PhotoStyleView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state under the lock.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Accepts any variable id, ignoring its value.
        return true;
    }
}
