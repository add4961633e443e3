/*
 * Connects an AI style item layout to ItemAiStyleLayoutBinding. mapBindings fills a four-slot
 * array from the root and three id-tagged views, and the private constructor passes slots 1, 3 and
 * 2 to the superclass before marking the binding dirty. The dirty-flag methods share mDirtyFlags
 * under the object lock, and executeBindings only clears that value.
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

public class ItemAiStyleLayoutBindingImpl extends ItemAiStyleLayoutBinding {


    /**
     * cl_bg, iv_avatar and item_title take slots 1 to 3 in that order, with the root in slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.item_title, 3);
    }

    public ItemAiStyleLayoutBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemAiStyleLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (item_title) is passed before slot 2 (iv_avatar) because the superclass
        // constructor takes titleText before avatarImage.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (SimpleDraweeView) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Puts the binding into the pending state (flags 0x1) and requests a rebind.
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
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass registered 0 observed fields, so no field change is expected here.
        // Returning false means nothing was invalidated.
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
