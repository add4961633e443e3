/*
 * Builds the gold-product item binding. mapBindings fills seven slots from the id table, with the
 * root at slot 0. The base binding takes no views, so every child slot is only cast to its
 * expected type, which fails at construction if the layout's view types differ. The dirty flag set
 * by invalidateAll and cleared by executeBindings is the only state, and no view content is set.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemGoldProductLayoutBindingImpl extends ItemGoldProductLayoutBinding  {

    /**
     * Slots 1 to 6; the image is 3 and the price views are 5 and 6, so the indexes do not follow
     * the order of the casts below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_gold, 1);
        sViewsWithIds.put(R.id.item_hint, 2);
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.item_title, 4);
        sViewsWithIds.put(R.id.item_price, 5);
        sViewsWithIds.put(R.id.item_old_price, 6);
    }

    public ItemGoldProductLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemGoldProductLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and root reach the base; no child view is handed over.
        super(bindingComponent, root
            );
        // views not kept by the base binding are only type-checked
        ConstraintLayout goldLayout = (ConstraintLayout) bindings[1];
        AppCompatTextView hintText = (AppCompatTextView) bindings[2];
        AppCompatTextView oldPriceText = (AppCompatTextView) bindings[6];
        AppCompatTextView priceText = (AppCompatTextView) bindings[5];
        AppCompatTextView titleText = (AppCompatTextView) bindings[4];
        // Each cast throws ClassCastException if its slot holds a view of another type, for
        // example if slot 3 is not a SimpleDraweeView. A null slot passes the cast unchanged.
        SimpleDraweeView imageView = (SimpleDraweeView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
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
        // Accepts any id and value, stores nothing, and reports true.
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
            // The pass only zeroes the flag; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
