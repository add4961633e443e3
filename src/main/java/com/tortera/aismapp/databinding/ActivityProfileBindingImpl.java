/*
 * Binds the profile screen's views, including two Banner pagers, a TabLayout and a ViewPager2,
 * without any variables. The public constructor collects 20 slots via mapBindings and the static
 * id map. The private constructor casts 14 of them into the base class fields in that class's
 * parameter order. A rebind cycle only sets and clears mDirtyFlags: invalidateAll marks it and
 * schedules a pass, and executeBindings resets it to zero.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tortera.aismapp.R;
import com.google.android.material.tabs.TabLayout;
import com.youth.banner.Banner;

/**
 * 个人资料界面
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    /**
     * The slot numbers here must agree with the indices read in the private constructor below. A
     * mismatch would cast the wrong view and throw ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.vp_pics, 1);
        sViewsWithIds.put(R.id.vp_pics_v, 2);
        sViewsWithIds.put(R.id.v_bg, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
        sViewsWithIds.put(R.id.v_title_color, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.cl_title, 7);
        sViewsWithIds.put(R.id.iv_black, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.relSubscribed, 10);
        sViewsWithIds.put(R.id.relYesSubscribed, 11);
        sViewsWithIds.put(R.id.relNoSubscribed, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.cl_chat, 14);
        sViewsWithIds.put(R.id.tv_follow, 15);
        sViewsWithIds.put(R.id.tv_chat, 16);
        sViewsWithIds.put(R.id.ly_hi, 17);
        sViewsWithIds.put(R.id.tv_hi, 18);
        sViewsWithIds.put(R.id.mbbMessageUnread, 19);
    }

    public long mDirtyFlags = -1L;

    public ActivityProfileBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 20 is the root at slot 0 plus the nineteen ids mapped to slots 1 through 19.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: tab_layout is put at 9, so bindings[9] is cast to TabLayout here.
        // Likewise mbbMessageUnread at 19 becomes the AppCompatTextView in fifth position.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[14]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[13]
            , (View) bindings[6]
            , (AppCompatTextView) bindings[19]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TabLayout) bindings[9]
            , (AppCompatTextView) bindings[15]
            , (View) bindings[5]
            , (ViewPager2) bindings[4]
            , (Banner) bindings[1]
            , (Banner) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with one bit. No variable bits exist, so this single bit
                // is the whole dirty state.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // reader on another thread never sees a stale value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
