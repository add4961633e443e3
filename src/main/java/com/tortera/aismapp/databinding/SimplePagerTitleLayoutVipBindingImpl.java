/*
 * Builds the data binding for a page-title layout with a ConstraintLayout root and two child
 * views, title and line, that carry ids. The public constructor maps them into a three-slot array.
 * The private constructor clears the root's tag, registers the binding on the root and calls
 * invalidateAll. The dirty-flag word under the instance lock is the only state, and
 * executeBindings just clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class SimplePagerTitleLayoutVipBindingImpl extends SimplePagerTitleLayoutVipBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_page_title, 1);
        sViewsWithIds.put(R.id.tag_page_line, 2);
    }

    public SimplePagerTitleLayoutVipBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: root at index 0, title at 1, line at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SimplePagerTitleLayoutVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id without storing it, since the layout declares no variables.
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
