/*
 * Binds the publish-text layout, which has no bound values. The constructor lets mapBindings
 * collect the layout's views into a ten-slot array, hands the typed ones to the base class and
 * schedules a first pass. After that the only state is mDirtyFlags, which invalidateAll and
 * executeBindings write under the instance lock and hasPendingBindings reads.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentPublishTextDynamicsBindingImpl extends FragmentPublishTextDynamicsBinding  {

    /**
     * Keys are view ids and values are array slots. Slot 0 holds the root, so the highest slot, 9,
     * makes the array size 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.v_line, 4);
        sViewsWithIds.put(R.id.llPhotoTips, 5);
        sViewsWithIds.put(R.id.pl_publish_dy, 6);
        sViewsWithIds.put(R.id.llSelectTopic, 7);
        sViewsWithIds.put(R.id.tvSelectTopicName, 8);
        sViewsWithIds.put(R.id.tv_publish, 9);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentPublishTextDynamicsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the inflated layout, or construction
     * fails with ClassCastException.
     */
    private FragmentPublishTextDynamicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.tortera.aismapp.view.PushImgLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag is already -1 here. This call sets it to 1 and requests the first pass, so
        // hasPendingBindings reports true until that pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // It reads under the same lock the writers use, so a write made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the call reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    // The layout has no bound expressions, so only the dirty flag is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
