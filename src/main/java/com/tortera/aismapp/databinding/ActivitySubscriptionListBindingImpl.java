/*
 * Maps a layout's recycler, refresh-layout and text views into typed fields without binding any
 * data. mapBindings sorts views into 14 slots by the static id table, and the private constructor
 * passes ten of them to the parent in its parameter order. A one-bit dirty flag then records
 * whether a binding pass is pending.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivitySubscriptionListBindingImpl extends ActivitySubscriptionListBinding  {

    /**
     * Slots 1 to 13 are taken; slot 0 is reserved for the tagged layout root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.llCansubScribed, 5);
        sViewsWithIds.put(R.id.tv_can_subscribed, 6);
        sViewsWithIds.put(R.id.srl_layout, 7);
        sViewsWithIds.put(R.id.mh_refresh, 8);
        sViewsWithIds.put(R.id.rv_list, 9);
        sViewsWithIds.put(R.id.cl_empty, 10);
        sViewsWithIds.put(R.id.iv_empty_img, 11);
        sViewsWithIds.put(R.id.tv_empty_hint, 12);
        sViewsWithIds.put(R.id.tv_empty_refresh, 13);
    }

    public ActivitySubscriptionListBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySubscriptionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, so slot 10 (cl_empty) comes first and slot 4
        // (tv_title) last. bindings[7] must be a SmartRefreshLayout and bindings[8] a
        // MaterialHeader from that refresh library, or the cast fails.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.view.View) bindings[1]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first pass.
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
                // True from construction until executeBindings zeroes the flag.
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
        // Returning false tells the base class that no tracked field changed, since none are
        // registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass has no expressions to apply, so resetting the flag is all it does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
