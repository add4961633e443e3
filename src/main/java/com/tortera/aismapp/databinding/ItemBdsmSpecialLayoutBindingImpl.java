/*
 * Connects the one-title layout to its abstract binding. The public constructor walks the inflated
 * tree once through mapBindings, passes the title view found at slot 1 to the parent, records this
 * binding on the root, and queues a first rebind. The layout has no variables or expressions, so
 * each rebind only resets mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemBdsmSpecialLayoutBindingImpl extends ItemBdsmSpecialLayoutBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is filled once in
     * the static block and only read afterwards.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * A bit set of pending work. It starts with all bits set, and the constructor's invalidateAll
     * narrows it to 1, the only bit this class uses.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tv_title, 1);
    }

    public ItemBdsmSpecialLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size of 2 is the one id in viewIdIndex plus the root slot, so it must grow
        // whenever an id is added there.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemBdsmSpecialLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules executeBindings, so hasPendingBindings reports true
        // until the first frame binds.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
        // Reports every variable id as handled and ignores the value.
        return true;
    }
}
