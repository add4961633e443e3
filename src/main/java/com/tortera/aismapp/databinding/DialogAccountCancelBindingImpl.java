/*
 * Binds the account cancel dialog: mapBindings fills six slots from the layout, four views are
 * cast and passed to the superclass, and the root is tagged with this binding. No variables are
 * bound, so invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class DialogAccountCancelBindingImpl extends DialogAccountCancelBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.et_content goes to slot 2 and becomes contentEdit, tv_num in 3 becomes numText,
     * tv_cancel in 4 becomes cancelText and tv_confirm in 5 becomes confirmText; nv_info in slot 1
     * is mapped too.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nv_info, 1);
        sViewsWithIds.put(R.id.et_content, 2);
        sViewsWithIds.put(R.id.tv_num, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }

    public DialogAccountCancelBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Six slots hold the root at 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogAccountCancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_cancel and tv_confirm are cast to plain TextView to match the superclass field types,
        // while et_content must be an AppCompatEditText.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
