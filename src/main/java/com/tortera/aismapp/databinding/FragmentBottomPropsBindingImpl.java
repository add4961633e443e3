/*
 * Binds a screen with a list, three RelativeLayout rows, a SwitchCompat toggle and an empty-state
 * panel. mapBindings places the root and eleven mapped views into a twelve-slot array, and the
 * private constructor casts ten of those slots into FragmentBottomPropsBinding fields. No
 * variables or observables are bound, so rebinding only sets and clears mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentBottomPropsBindingImpl extends FragmentBottomPropsBinding {

    /**
     * These IDs mix camelCase and snake_case names, and each is looked up exactly as written. Each
     * value is the array slot read in the constructor; for example, R.id.scIndividualization at
     * slot 7 becomes the SwitchCompat argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.reBuyBg, 2);
        sViewsWithIds.put(R.id.reBuy, 3);
        sViewsWithIds.put(R.id.tvBuy, 4);
        sViewsWithIds.put(R.id.reBackBg, 5);
        sViewsWithIds.put(R.id.tvIndividualizationt, 6);
        sViewsWithIds.put(R.id.scIndividualization, 7);
        sViewsWithIds.put(R.id.cl_empty, 8);
        sViewsWithIds.put(R.id.iv_empty_img, 9);
        sViewsWithIds.put(R.id.tv_empty_hint, 10);
        sViewsWithIds.put(R.id.tv_empty_refresh, 11);
    }

    public FragmentBottomPropsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentBottomPropsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RelativeLayouts at slots 5, 3 and 2 are passed in that order, which matches the
        // parent constructor's parameters rather than slot order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // unused view, cast to check its type
        androidx.appcompat.widget.AppCompatTextView individualizationText = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Construction ends with the flag at 1 and a rebind requested, so hasPendingBindings stays
        // true until executeBindings clears the flag.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to views. The method only resets the flag under the lock, after which
     * hasPendingBindings returns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
