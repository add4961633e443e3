/*
 * Builds the user-name dialog binding from an inflated view tree. mapBindings fills a seven-slot
 * array: slot 0 holds the root and slots 1 to 6 hold the views listed in sViewsWithIds. The
 * private constructor then casts those slots into the typed fields. No variables or observables
 * are bound, so the rebinding cycle only sets and clears a dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogUpdateUserNameBindingImpl extends DialogUpdateUserNameBinding {

    /**
     * Maps each layout view ID to its slot in the bindings array. The slot count passed to
     * mapBindings, 7, is these six entries plus slot 0 for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.et_name, 1);
        sViewsWithIds.put(R.id.tv_remaining_number, 2);
        sViewsWithIds.put(R.id.ly_ok, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }

    public DialogUpdateUserNameBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DialogUpdateUserNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // unused views, cast to check their types
        android.view.View lineView = (android.view.View) bindings[5];
        // If the layout holds a widget of a different type, this line throws ClassCastException
        // during construction.
        android.widget.LinearLayout okLayout = (android.widget.LinearLayout) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Setting the dirty flag to 1 and requesting a rebind makes hasPendingBindings return true
        // until executeBindings runs and clears the flag.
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
