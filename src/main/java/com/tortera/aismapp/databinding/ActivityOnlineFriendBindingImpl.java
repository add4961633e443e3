/*
 * Maps a seven-slot view array for a layout and keeps a dirty flag for rebinding. The constructor
 * fills the array with mapBindings and the id table, passes line, miTitle and vpPage to the base
 * class, and casts three more views. It then clears the root's tag, attaches itself to the root
 * and calls invalidateAll. Rebind state lives only in mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ActivityOnlineFriendBindingImpl extends ActivityOnlineFriendBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.mi_title maps to 5, so bindings[5] is cast to MagicIndicator and
        // becomes miTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.mi_title, 5);
        sViewsWithIds.put(R.id.vp_page, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityOnlineFriendBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 7 is the six table slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityOnlineFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (View) bindings[1]
                , (MagicIndicator) bindings[5]
                , (ViewPager2) bindings[6]
        );
        // views with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[2];
        final AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        final AppCompatTextView tvTitle = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This is the last step, so the binding starts with one pending rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with 1; either value counts as pending.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Accepts every variable id without storing anything.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
}
