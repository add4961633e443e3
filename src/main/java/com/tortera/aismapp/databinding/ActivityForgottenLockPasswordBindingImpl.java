/*
 * Wraps the forgotten-lock-password layout in a data binding that exposes its views as typed
 * references. mapBindings walks the root into a 15-slot array using the id-to-slot table. The
 * private constructor casts ten of those slots, including a SecurityCodeView and a LinearLayout,
 * into the superclass; slots 2 to 4 and slot 10 are found but not kept. With no variables, binding
 * work is limited to setting and clearing mDirtyFlags under the object's lock.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityForgottenLockPasswordBindingImpl extends ActivityForgottenLockPasswordBinding  {

    /**
     * Slots follow declaration order, and slot 0 is always the root, so the first id, R.id.line,
     * gets slot 1 and tvRetrieveCode gets slot 14.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tvDes1, 5);
        sViewsWithIds.put(R.id.tvDes2, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.scv_code_edit, 8);
        sViewsWithIds.put(R.id.ly_login_phone_edit, 9);
        sViewsWithIds.put(R.id.tv_number_num, 10);
        sViewsWithIds.put(R.id.et_phone, 11);
        sViewsWithIds.put(R.id.iv_close, 12);
        sViewsWithIds.put(R.id.tv_to_login, 13);
        sViewsWithIds.put(R.id.tvRetrieveCode, 14);
    }

    public ActivityForgottenLockPasswordBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ActivityForgottenLockPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: slot 11, the phone
        // field, comes first and slot 5 comes last.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (com.tortera.aismapp.function.login.view.SecurityCodeView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables; the value only needs
                // to be nonzero for hasPendingBindings to report a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
