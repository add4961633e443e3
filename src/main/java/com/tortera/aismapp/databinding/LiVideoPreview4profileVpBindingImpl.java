/*
 * Builds the data binding for a layout whose root is a FrameLayout with ten child views that carry
 * ids. The public constructor maps the view tree into an eleven-slot array and passes it to the
 * private one. All pending state lives in one dirty-flag word, guarded by the instance lock and
 * shared by invalidateAll, hasPendingBindings and executeBindings. No variables or observable
 * fields are bound, so a rebind only clears that flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class LiVideoPreview4profileVpBindingImpl extends LiVideoPreview4profileVpBinding {

    /**
     * Maps each view id to its slot in the bindings array; the slots run from 1 to 10 because slot
     * 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.fl_videoPlayer, 2);
        sViewsWithIds.put(R.id.fl_progress, 3);
        sViewsWithIds.put(R.id.view_progress, 4);
        sViewsWithIds.put(R.id.cl_real_img, 5);
        sViewsWithIds.put(R.id.tv_type_hint, 6);
        sViewsWithIds.put(R.id.v_bg, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.tv_hint, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    public LiVideoPreview4profileVpBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Eleven is the slot count, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LiVideoPreview4profileVpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting dirty value with
        // 1 before any outside call.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag so hasPendingBindings returns false; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
