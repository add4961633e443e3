/*
 * Binds the UseShoutProps dialog: fourteen ids map to slots 1 to 14, so mapBindings fills a
 * fifteen-slot array with the root at slot 0. Six slots reach the superclass: the cancel and
 * confirm views from slots 12 and 14, three plain TextViews from slots 7 to 9 and the tips view
 * from slot 10. The binding carries no variables, so its only runtime state is the dirty flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogCenterUseShoutPropsBindingImpl extends DialogCenterUseShoutPropsBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top, 1);
        sViewsWithIds.put(R.id.view2, 2);
        sViewsWithIds.put(R.id.appCompatImageView6, 3);
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.reType, 6);
        sViewsWithIds.put(R.id.tvSelect1, 7);
        sViewsWithIds.put(R.id.tvSelect2, 8);
        sViewsWithIds.put(R.id.tvSelect3, 9);
        sViewsWithIds.put(R.id.tvTips, 10);
        sViewsWithIds.put(R.id.ly_ok, 11);
        sViewsWithIds.put(R.id.tv_cancel, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    public DialogCenterUseShoutPropsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen is the top slot, 14, plus one; v_top, view2, appCompatImageView6, iv_img,
        // tv_title, reType, ly_ok and line are mapped but not passed on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogCenterUseShoutPropsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not the slot numbers: slot 12
        // (tv_cancel) comes first and slot 14 (tv_confirm) second, and tvSelect1 to tvSelect3 are
        // cast to TextView rather than AppCompatTextView.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
