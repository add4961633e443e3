/*
 * Resolves a four-slot layout into a DialogSelectAgeBinding. The root goes to rootLayout, the
 * picker and tv_confirm ids go to the wheel and text fields, and view_bg is cast only to check its
 * type. The constructor then links the binding to the root and sets mDirtyFlags, which
 * executeBindings clears without updating any view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogSelectAgeBindingImpl extends DialogSelectAgeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // picker maps to slot 2 and tv_confirm to slot 3, matching the casts passed to the parent
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.picker, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
    }

    public DialogSelectAgeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private DialogSelectAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A picker view that is not a WheelView throws ClassCastException here, before any field
        // is set.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tortera.aismapp.view.wheel.WheelView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // view with an id but no field; cast only to check its type
        View viewBg = (View) bindings[1];
        this.rootLayout.setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success; no variable value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 is the whole rebind, since there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
