/*
 * Binds a layout's views. mapBindings fills a six-slot array from the static id table, the
 * constructor passes three typed views to the base class and casts two more, and slot 0, the root
 * ConstraintLayout, has its tag cleared before the binding attaches itself to root. From then on,
 * rebinding depends only on mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests.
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

public class ActivityMyVipBindingImpl extends ActivityMyVipBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // vp_page takes slot 1 even though it is passed last to the base class. Slot 0 stays free
        // for the root.
        sViewsWithIds.put(R.id.vp_page, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.mi_title, 4);
        sViewsWithIds.put(R.id.tv_record, 5);
    }

    public long mDirtyFlags = -1L;

    public ActivityMyVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the five table slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityMyVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, root
                , (MagicIndicator) bindings[4]
                , (AppCompatTextView) bindings[5]
                , (ViewPager2) bindings[1]
        );
        // views with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[2];
        final AppCompatImageView ivBlack = (AppCompatImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released; the base class schedules executeBindings for later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding tracks no observable fields.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
