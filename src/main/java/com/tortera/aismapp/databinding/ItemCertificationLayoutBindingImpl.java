/*
 * Binds the ItemCertificationLayout views to typed fields. The public constructor obtains a
 * seven-slot array from mapBindings keyed by viewIdIndex, casts six slots for the parent
 * constructor, clears the root tag, stores this binding on the root and invalidates. Because the
 * layout has no expressions, executeBindings, hasPendingBindings and invalidateAll only read or
 * write mDirtyFlags, always holding the object lock.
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
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemCertificationLayoutBindingImpl extends ItemCertificationLayoutBinding {

    /**
     * Static and shared by all instances; it is read-only after class initialisation.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Begins at -1. The constructor's invalidateAll makes it 1, and a bind pass makes it 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.iv_avatar, 1);
        viewIdIndex.put(R.id.tv_name, 2);
        viewIdIndex.put(R.id.iv_vip, 3);
        viewIdIndex.put(R.id.tv_des, 4);
        viewIdIndex.put(R.id.iv_tag, 5);
        viewIdIndex.put(R.id.tv_certification, 6);
    }

    public ItemCertificationLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Seven slots: the six ids above plus the root at index 0.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemCertificationLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The order is 1, 5, 3, 6, 4, 2, which matches the parent's parameters rather than the
        // slot numbers. Slots 1 and 5 are both SimpleDraweeView, so swapping them would compile
        // but bind the wrong views.
        super(bindingComponent, root,
                (SimpleDraweeView) bindings[1],
                (SimpleDraweeView) bindings[5],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flags. No view values are set because none are bound.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings.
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
        // Always false, because no observable field is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Accepts any variable id; the value is not kept.
        return true;
    }
}
