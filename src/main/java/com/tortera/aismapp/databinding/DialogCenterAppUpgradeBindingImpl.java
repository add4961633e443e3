/*
 * Gives typed access to the app-upgrade dialog, including its download ProgressBar. mapBindings
 * fills an eleven-slot array, and the constructor passes eight views to the superclass, then tags
 * the root and queues one rebind. Because the layout binds no data, progress or text changes must
 * be made by callers on the exposed views; executeBindings only clears the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterAppUpgradeBindingImpl extends DialogCenterAppUpgradeBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // iv_close (slot 2) and linearLayout (slot 7) are found by mapBindings but not passed on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBlack, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_downloading, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }

    public DialogCenterAppUpgradeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 11 covers slots 0 through 10, with tv_confirm in the last one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private DialogCenterAppUpgradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (line) is cast to plain View and slot 6 to ProgressBar. The remaining slots 1, 8,
        // 10, 4, 5 and 3 must hold AppCompat views or the casts throw.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (View) bindings[9]
            , (ProgressBar) bindings[6]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The superclass already holds the views, so the binding stored on the root is complete.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A value of 1 marks one pending rebind.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Reports success for any variableId while storing nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
