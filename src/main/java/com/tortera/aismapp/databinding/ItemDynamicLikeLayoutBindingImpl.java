/*
 * Holds the views of the like item in the dynamic feed, found once from the inflated tree.
 * mapBindings fills a 9-slot array through the map, and the constructor casts seven slots into the
 * superclass. Without variables, the class only tracks whether a rebind is pending.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemDynamicLikeLayoutBindingImpl extends ItemDynamicLikeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots start at 1 because slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_officials, 2);
        sViewsWithIds.put(R.id.tv_item_name, 3);
        sViewsWithIds.put(R.id.tv_item_gender, 4);
        sViewsWithIds.put(R.id.iv_item_vip, 5);
        sViewsWithIds.put(R.id.iv_wealth_level, 6);
        sViewsWithIds.put(R.id.iv_certification, 7);
        sViewsWithIds.put(R.id.tv_item_time, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicLikeLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 covers slots 0 to 8. iv_certification (slot 7) is mapped but not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDynamicLikeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, iv_item_vip from slot 5
        // comes second as a VipView.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.tortera.aismapp.view.VipView) bindings[5]
            , (com.tortera.aismapp.view.OfficialsView) bindings[2]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, after the flag is set.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
