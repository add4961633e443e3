/*
 * Builds the data binding for a page-title layout with a ConstraintLayout root and two child
 * views, title and line, that carry ids. mapBindings fills a three-slot array, and the private
 * constructor then clears the root's tag, registers the binding on the root and marks it dirty.
 * One dirty-flag word under the instance lock links invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class SimplePagerTitleLayoutMeBindingImpl extends SimplePagerTitleLayoutMeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tag_page_title, 1);
        sViewsWithIds.put(R.id.tag_page_line, 2);
    }

    public SimplePagerTitleLayoutMeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots: root at index 0, title at 1, line at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SimplePagerTitleLayoutMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 marks the binding dirty, so hasPendingBindings reports true
                // until executeBindings runs.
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
