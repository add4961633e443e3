/*
 * Binds the ranking list screen's views: a background image, a MagicIndicator tab strip, a record
 * text and a ViewPager2 pager. Unlike the layouts that use a ConstraintLayout root, slot 0 here is
 * a FrameLayout. mapBindings fills 8 slots, and five of them go to the base class. The dirty-flag
 * methods only track a pending rebind, which executeBindings completes by clearing the flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 排行榜单界面
 */
public class ActivityRankingLiskBindingImpl extends ActivityRankingLiskBinding  {

    /**
     * The order v_bg, title bar, indicator, record and pager sets slots 2 through 7. The line view
     * takes slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.v_bg, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_black, 4);
        sViewsWithIds.put(R.id.mi_title, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
        sViewsWithIds.put(R.id.vp_page, 7);
    }

    public long mDirtyFlags = -1L;

    public ActivityRankingLiskBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 8 covers the root plus the seven ids at slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityRankingLiskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The v_bg view at slot 2 is cast to AppCompatImageView and passed fourth, after the
        // indicator and record text.
        super(bindingComponent, root
            , (View) bindings[1]
            , (MagicIndicator) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[2]
            , (ViewPager2) bindings[7]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Runs after the root's own tag is cleared, so the root ends up tagged only with this
        // binding.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for every id and keeps no value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means a field change never schedules a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
