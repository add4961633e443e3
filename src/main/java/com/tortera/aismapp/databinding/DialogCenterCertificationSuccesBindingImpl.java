/*
 * Finds the dialog's views by id and gives the image view in slot 3 and the title in slot 2 to the
 * parent binding. The constructor fills a 4-slot array through mapBindings, clears the root
 * ConstraintLayout's tag, stores this binding on the root and calls invalidateAll. executeBindings
 * then only resets the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterCertificationSuccesBindingImpl extends DialogCenterCertificationSuccesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_give_vip, 3);
    }

    public DialogCenterCertificationSuccesBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Size 4 covers the root at slot 0 plus the three mapped ids; slot 1 is found but not
        // passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogCenterCertificationSuccesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This parent takes the root first and the binding component last, so the argument order
        // here differs from the other dialog bindings.
        super(root
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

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
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable id and stores nothing.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
