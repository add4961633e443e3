/*
 * Gives typed access to the ItemBlackListLayout views. The public constructor has mapBindings scan
 * the root once and fill a ten-slot array indexed by viewIdIndex. It casts the slots to their view
 * classes for the parent constructor, clears the root tag, records the binding on the root and
 * schedules a rebind. Binding work is only the bookkeeping of mDirtyFlags under the object lock,
 * because there are no expressions to evaluate.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.CertificationView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemBlackListLayoutBindingImpl extends ItemBlackListLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts as -1, which is all bits, until invalidateAll in the constructor sets it to 1. A
     * value of zero means nothing is waiting to bind.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.iv_avatar, 1);
        viewIdIndex.put(R.id.iv_officials, 2);
        viewIdIndex.put(R.id.tv_name, 3);
        viewIdIndex.put(R.id.tv_gender, 4);
        viewIdIndex.put(R.id.iv_vip, 5);
        viewIdIndex.put(R.id.iv_wealth_level, 6);
        viewIdIndex.put(R.id.iv_certification, 7);
        viewIdIndex.put(R.id.tv_time, 8);
        viewIdIndex.put(R.id.tv_relieve, 9);
    }

    public ItemBlackListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // A size of 10 covers the nine ids registered above plus slot 0, so adding an id to
        // viewIdIndex means raising this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemBlackListLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example, slot 7
        // goes second and slot 4 comes before slot 3. If the layout changes a view's class, the
        // matching cast throws ClassCastException.
        super(bindingComponent, root,
                (SimpleDraweeView) bindings[1],
                (CertificationView) bindings[7],
                (OfficialsView) bindings[2],
                (VipView) bindings[5],
                (WealthLevelView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the parent fields are set. It makes the first frame call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so running the bindings just clears the pending bits
            // under the same lock that invalidateAll takes.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the long under the lock keeps it consistent with writes from other threads.
            // A nonzero value means a rebind is still queued.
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
        // No observable fields are watched here, so a reported change never requests a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Accepts any variable id and keeps nothing.
        return true;
    }
}
