/*
 * Binds a topic-selection dialog layout to seven parent fields: an empty-state container with its
 * image and two text views, a RecyclerView, a SmartRefreshLayout and a cancel image. The ID table
 * assigns eleven views slots 1 to 11, mapBindings fills a 12-entry array under the root, and the
 * private constructor forwards the seven. The layout carries no variables, so binding state is
 * only a lock-guarded dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogDynamiceSelectTopicBindingImpl extends DialogDynamiceSelectTopicBinding  {

    /**
     * Eleven IDs in slots 1 to 11 plus the root in slot 0 give the size 12 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.llTips, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.srl_layout, 4);
        sViewsWithIds.put(R.id.mh_refresh, 5);
        sViewsWithIds.put(R.id.rvList, 6);
        sViewsWithIds.put(R.id.cl_empty, 7);
        sViewsWithIds.put(R.id.iv_empty_img, 8);
        sViewsWithIds.put(R.id.tv_empty_hint, 9);
        sViewsWithIds.put(R.id.tv_empty_refresh, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
    }

    public DialogDynamiceSelectTopicBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * tv_cancel in slot 1 is cast to AppCompatImageView, not a text view, so the layout must
     * declare it as an image; a mismatch throws ClassCastException here.
     */
    private DialogDynamiceSelectTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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

    /**
     * Reads the flag under the lock so that a value written by invalidateAll on another thread is
     * seen.
     */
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
