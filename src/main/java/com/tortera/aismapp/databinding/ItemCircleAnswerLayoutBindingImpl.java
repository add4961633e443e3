/*
 * Implements the ItemCircleAnswerLayout binding. mapBindings walks the root once into a five-slot
 * array located by viewIdIndex. The private constructor casts four views and passes them with the
 * root and component in the parent's order. It then clears the root tag, records this binding on
 * the root and schedules a rebind. With no expressions, the other methods only handle mDirtyFlags
 * under the lock.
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

public class ItemCircleAnswerLayoutBindingImpl extends ItemCircleAnswerLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.cl_bg, 1);
        viewIdIndex.put(R.id.tv_title, 2);
        viewIdIndex.put(R.id.iv_img, 3);
        // Four ids take slots 1 to 4.
        viewIdIndex.put(R.id.tv_num, 4);
    }

    public ItemCircleAnswerLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 5 is four ids plus the root slot.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemCircleAnswerLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed as 3, 4, 2, 1 to match the parent's image, number, title and background
        // parameters. Slots 2 and 4 are both AppCompatTextView, so mixing them up would still
        // compile but bind the wrong views.
        super(root,
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2],
                (ConstraintLayout) bindings[1],
                bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the dirty bits; no view values change.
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
        // Accepts any variable id and drops the value.
        return true;
    }
}
