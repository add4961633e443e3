/*
 * Binds the views of an inflated layout. The constructor fills a ten-slot array from the view tree
 * using a static table that maps each view id to a slot, then passes the typed views to the base
 * class. One dirty-flag word, guarded by the object's lock, is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings. No values are ever written into views.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;
import com.google.android.material.tabs.TabLayout;

public class ActivityMyBackpackBindingImpl extends ActivityMyBackpackBinding  {

    /**
     * Maps a view id to an array slot. For example, R.id.tabLayout maps to 8, so bindings[8]
     * becomes the TabLayout argument. Slot 0 is left for the root layout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_black, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tvRecord, 6);
        sViewsWithIds.put(R.id.topViewPager, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.bottomViewPager, 9);
    }

    public ActivityMyBackpackBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Length 10 covers table slots 1 to 9 plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityMyBackpackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so slot 9 comes first.
        super(bindingComponent, root
                , (ViewPager2) bindings[9]
                , (AppCompatImageView) bindings[4]
                , (View) bindings[1]
                , (TabLayout) bindings[8]
                , (ViewPager2) bindings[7]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                );
        // views with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[3];
        final AppCompatImageView vBg = (AppCompatImageView) bindings[2];
        final FrameLayout rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so both -1 and 1 keep hasPendingBindings
                // true until executeBindings clears the flag.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
        // Nothing is observed, so no field change requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
