/*
 * Binds the question record screen: a title bar, a pull-to-refresh RecyclerView, an empty-state
 * block and a back text. The public constructor gathers 13 slots through the static id map, and
 * the private one hands ten of them to the base class. The binding's only state is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears under the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 问答记录
 */
public class ActivityQuestionRecordBindingImpl extends ActivityQuestionRecordBinding  {

    /**
     * Same layout of slots 1 to 11 as a refresh list with an empty state, with tv_back added at
     * 12.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.srl_layout, 5);
        sViewsWithIds.put(R.id.mh_refresh, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.cl_empty, 8);
        sViewsWithIds.put(R.id.iv_empty_img, 9);
        sViewsWithIds.put(R.id.tv_empty_hint, 10);
        sViewsWithIds.put(R.id.tv_empty_refresh, 11);
        sViewsWithIds.put(R.id.tv_back, 12);
    }

    public long mDirtyFlags = -1L;

    public ActivityQuestionRecordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 13 allows for tv_back at slot 12 plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityQuestionRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_back at slot 12 is passed before the empty hint (10) and refresh text (11), matching
        // the base constructor's parameter order rather than slot order.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[8]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[9]
            , (View) bindings[1]
            , (MaterialHeader) bindings[6]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[5]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock makes the write and any concurrent hasPendingBindings read see one
                // consistent value.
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
            // Claims success for any id, although the binding keeps no variable.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so resetting the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
