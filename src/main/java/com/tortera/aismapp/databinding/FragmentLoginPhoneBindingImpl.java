/*
 * Binds the phone-number login layout. Its views are collected into ten slots, six of them are
 * passed to the base binding, and a dirty flag says whether a rebind is pending. invalidateAll
 * sets the flag to 1 and requests a rebind, and executeBindings resets it to 0. hasPendingBindings
 * returns true only while the flag is non-zero.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class FragmentLoginPhoneBindingImpl extends FragmentLoginPhoneBinding  {

    /**
     * Each view id gets a fixed slot. For example, R.id.et_phone maps to 5, and bindings[5] is
     * cast to AppCompatEditText as the base binding's first argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_des, 2);
        sViewsWithIds.put(R.id.ly_login_phone_edit, 3);
        sViewsWithIds.put(R.id.tv_number_num, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_to_login, 7);
        sViewsWithIds.put(R.id.tv_agreement_text, 8);
        sViewsWithIds.put(R.id.iv_agreement_state, 9);
    }
    public long mPhoneDirtyFlags = -1L;

    public FragmentLoginPhoneBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is one more than the highest slot, 9, which leaves room for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    /**
     * If a view's type differs from its cast, a ClassCastException is thrown here, so the layout
     * and these casts must change together.
     */
    private FragmentLoginPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // Views without a field in the base binding are only type-checked.
        LinearLayout lyLoginPhoneEdit = (LinearLayout) bindings[3];
        AppCompatTextView tvDes = (AppCompatTextView) bindings[2];
        AppCompatTextView tvNumberNum = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mPhoneDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mPhoneDirtyFlags != 0) {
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
            mPhoneDirtyFlags = 0;
        }
    }
}
