/*
 * Binds the ItemChatQuickGreetingsListLayout. mapBindings fills a two-slot array from viewIdIndex,
 * and the constructor passes slot 0, the root, as rootLayout and slot 1 as the description text.
 * It then clears the root tag through that field, records this binding on the root and queues a
 * rebind. Only mDirtyFlags is kept, under the object lock, because there are no expressions.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemChatQuickGreetingsListLayoutBindingImpl extends ItemChatQuickGreetingsListLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * -1 at construction, then 1 after invalidateAll, then 0 once bound.
     */
    public long mDirtyFlags = -1L;

    static {
        // Only the description needs an id entry, because the root is always slot 0.
        viewIdIndex.put(R.id.tv_des, 1);
    }

    public ItemChatQuickGreetingsListLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 2 is one id plus the root.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemChatQuickGreetingsListLayoutBindingImpl(View root, DataBindingComponent bindingComponent,
                                                        Object[] bindings) {
        // Slot 0 is cast to ConstraintLayout, so the layout's root must be that class.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[0],
                (AppCompatTextView) bindings[1]);
        // Goes through the field because rootLayout already holds slot 0.
        rootLayout.setTag(null);
        setRootTag(root);
        // Queued after the fields and tags are set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so only the flag is reset.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Reports each variable id as handled and stores nothing.
        return true;
    }
}
