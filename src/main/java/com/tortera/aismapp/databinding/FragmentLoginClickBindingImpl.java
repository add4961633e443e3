/*
 * Binds the one-click login layout. Its views are gathered into seven slots: three become fields
 * of the base binding and the others are only cast. A dirty-flag word records whether a rebind is
 * pending. The constructor ends with invalidateAll, so a new binding reports pending work until
 * executeBindings clears the flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class FragmentLoginClickBindingImpl extends FragmentLoginClickBinding  {

    /**
     * Gives each view id a slot number. The root takes slot 0, so the six ids use slots 1 to 6 and
     * the array passed to mapBindings has 7 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_splash_logo, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_agreement_text, 3);
        sViewsWithIds.put(R.id.iv_agreement_state, 4);
        sViewsWithIds.put(R.id.tv_phone, 5);
        sViewsWithIds.put(R.id.tv_one_click, 6);
    }
    public long mClickDirtyFlags = -1L;

    public FragmentLoginClickBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLoginClickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 4
        // (R.id.iv_agreement_state) comes first, then slot 3, then slot 2.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Views without a field in the base binding are only type-checked.
        AppCompatImageView ivSplashLogo = (AppCompatImageView) bindings[1];
        AppCompatTextView tvOneClick = (AppCompatTextView) bindings[6];
        AppCompatTextView tvPhone = (AppCompatTextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because one bit stands for the whole layout.
                mClickDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mClickDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, because no view here reads a variable.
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
            mClickDirtyFlags = 0;
        }
    }
}
