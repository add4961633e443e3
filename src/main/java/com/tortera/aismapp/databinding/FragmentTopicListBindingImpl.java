/*
 * Connects the views of a topic-list fragment layout to the fields of FragmentTopicListBinding and
 * tracks whether a rebind is pending. The public constructor has mapBindings find seven id-tagged
 * views. The private constructor casts each slot to its widget type, passes the views to the
 * superclass and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share the single mDirtyFlags word under the object lock, and executeBindings only clears it, so
 * no view property is written here.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTopicListBindingImpl extends FragmentTopicListBinding {


    /**
     * Gives each view id its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the seven ids fill slots 1 to 7 and the array size passed below is 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.mh_refresh, 2);
        sViewsWithIds.put(R.id.rv_list, 3);
        sViewsWithIds.put(R.id.cl_empty, 4);
        sViewsWithIds.put(R.id.iv_empty_img, 5);
        sViewsWithIds.put(R.id.tv_empty_hint, 6);
        sViewsWithIds.put(R.id.tv_empty_refresh, 7);
    }

    public FragmentTopicListBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Every slot that the private constructor casts must come back as a view of the cast type,
        // or construction fails with a ClassCastException.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentTopicListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (MaterialHeader) bindings[2]
            , (RecyclerView) bindings[3]
            , (SmartRefreshLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from that view later; the
        // root's plain tag was cleared on the line before.
        setRootTag(root);
        // The field starts as all ones and becomes 0x1 here, so a new binding reports pending work
        // until executeBindings first runs.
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
    public final boolean setVariable(int variableId, Object variable) {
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
            // Resetting the flags is the whole update. After it, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
