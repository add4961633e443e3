/*
 * Binds a layout whose root is a ConstraintLayout holding a list and an empty-state group. Each
 * view is looked up once by id into a fixed array, and only the RecyclerView is passed to the
 * superclass as a typed field. The public constructor maps the views, and the private one wires
 * them and then calls invalidateAll to mark the binding dirty. Because no variables are bound,
 * executeBindings only clears that flag and never touches a view.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.tortera.aismapp.R;

public class FragmentConversationSendGiftItem3BindingImpl extends FragmentConversationSendGiftItem3Binding {


    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so these
     * ids take slots 1 through 5.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rv_list, 1);
        viewIdMap.put(R.id.cl_empty, 2);
        viewIdMap.put(R.id.iv_empty_img, 3);
        viewIdMap.put(R.id.tv_empty_hint, 4);
        viewIdMap.put(R.id.tv_empty_refresh, 5);
    }

    public FragmentConversationSendGiftItem3BindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 6 covers root slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FragmentConversationSendGiftItem3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );

        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
