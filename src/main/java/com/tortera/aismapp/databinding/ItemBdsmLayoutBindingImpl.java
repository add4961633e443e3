/*
 * Connects an item card layout to ItemBdsmLayoutBinding. mapBindings fills a five-slot array with
 * the root and four id-tagged views, the private constructor passes them to the superclass in its
 * parameter order, and the binding is then marked dirty. mDirtyFlags is the only state, set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings, each under the object
 * lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemBdsmLayoutBindingImpl extends ItemBdsmLayoutBinding {


    /**
     * cl_bg, iv_img, tv_title and tv_des take slots 1 to 4. The slot numbers, not the id names,
     * decide which superclass field each view reaches.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_img, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
    }

    public ItemBdsmLayoutBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Four mapped ids plus the root in slot 0 give an array size of 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemBdsmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes root first and bindingComponent last. BdsmAdapter shows the name
        // in descriptionText, so that is slot 3 (tv_title); the description in titleText, slot 4.
        super(root
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (SimpleDraweeView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after its plain tag has been cleared.
        setRootTag(root);
        // Turns the all-ones initial flags into 0x1 and requests a rebind.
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
            // Returns true while any bit is set, for example 0x1 after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all this update does, so hasPendingBindings is false afterward
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
