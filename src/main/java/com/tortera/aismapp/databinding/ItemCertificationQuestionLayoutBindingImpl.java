/*
 * Supplies the ItemCertificationQuestionLayout binding. mapBindings scans the root once into a
 * three-slot array indexed by viewIdIndex, and the constructor hands the cast list and title to
 * the parent. It then clears the root tag, stores this binding on the root and invalidates.
 * Binding work is limited to setting and clearing mDirtyFlags under the object lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;

public class ItemCertificationQuestionLayoutBindingImpl extends ItemCertificationQuestionLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * -1 before the constructor body, 1 after invalidateAll, 0 after a bind pass.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.tv_title, 1);
        // The title takes slot 1 and the list takes slot 2; the root keeps slot 0.
        viewIdIndex.put(R.id.rv_list, 2);
    }

    public ItemCertificationQuestionLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 3 is two ids plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemCertificationQuestionLayoutBindingImpl(View root, DataBindingComponent bindingComponent,
                                                       Object[] bindings) {
        // A RecyclerView must sit at rv_list and an AppCompatTextView at tv_title, or these casts
        // throw ClassCastException.
        super(bindingComponent, root,
                (RecyclerView) bindings[2],
                (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits; no view state is touched.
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
        // executeBindings runs later, on the frame the base class schedules.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Every variable id is reported as set and the value is discarded.
        return true;
    }
}
