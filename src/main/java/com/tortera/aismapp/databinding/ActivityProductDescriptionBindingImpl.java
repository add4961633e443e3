/*
 * Binds the product description screen's views without any variables. mapBindings fills a 7-slot
 * array from the static id map. The private constructor hands the pager, four divider views and
 * the confirm text to the base class. The dirty-flag methods below only track whether a rebind is
 * pending, because executeBindings has nothing to apply.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;

/**
 * 商品详情界面
 */
public class ActivityProductDescriptionBindingImpl extends ActivityProductDescriptionBinding  {

    /**
     * Each index must stay below the 7 passed to mapBindings. A larger index would fall outside
     * the array that mapBindings allocates.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.view_pager, 1);
        sViewsWithIds.put(R.id.line1, 2);
        sViewsWithIds.put(R.id.line2, 3);
        sViewsWithIds.put(R.id.line3, 4);
        sViewsWithIds.put(R.id.line4, 5);
        sViewsWithIds.put(R.id.tv_ok, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityProductDescriptionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 7 covers the root at slot 0 plus view_pager, line1 to line4 and tv_ok at slots
        // 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityProductDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order. The line
        // views at slots 2 to 5 come first and the ViewPager2 at slot 1 comes last.
        super(bindingComponent, root
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (ViewPager2) bindings[1]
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
        // Runs after the flag is set and outside the lock, so the scheduled rebind sees the
        // pending bit.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Reports any variable id as accepted, yet stores nothing, because this layout
            // declares no variables.
            return true;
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
}
