/*
 * Fills the ItemCertificationPlatformLayout binding. mapBindings walks the root once into a
 * four-slot array placed by viewIdIndex. The private constructor passes the root, the three cast
 * views and the component in the parent's order, then clears the root tag, records this binding on
 * the root and queues a rebind. With nothing to evaluate, the remaining methods only maintain
 * mDirtyFlags under the lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemCertificationPlatformLayoutBindingImpl extends ItemCertificationPlatformLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Starts at -1, becomes 1 from invalidateAll, and becomes 0 after a bind pass.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.cl_bg, 1);
        viewIdIndex.put(R.id.iv_img, 2);
        // Slots 1 to 3; slot 0 is the root.
        viewIdIndex.put(R.id.tv_title, 3);
    }

    public ItemCertificationPlatformLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The size 4 is three ids plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemCertificationPlatformLayoutBindingImpl(View root, DataBindingComponent bindingComponent,
                                                       Object[] bindings) {
        // The root is first and the component is last. The views follow the parent's order: slot 2
        // image, slot 3 title, slot 1 background.
        super(root,
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (ConstraintLayout) bindings[1],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the parent has stored the views, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the pending bits, because no expressions exist.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes the 64-bit read consistent with writers on other threads.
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
        // The base class schedules executeBindings for a coming frame.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Accepts any variable id without storing it.
        return true;
    }
}
