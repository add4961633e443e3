/*
 * Builds typed access to the buy-props dialog, including the app's own InputNumber view.
 * mapBindings fills a twelve-slot array from the root. The private constructor casts nine entries
 * into the superclass fields, tags the root and requests one rebind. Because the layout binds no
 * data, executeBindings does no view work and only clears the dirty flag set by invalidateAll.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.InputNumber;

public class DialogBuyPropsLayoutBindingImpl extends DialogBuyPropsLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // clPropsInfo and tvPropIntroduction (slots 1 and 6) are looked up but not kept in any
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clPropsInfo, 1);
        sViewsWithIds.put(R.id.ivProps, 2);
        sViewsWithIds.put(R.id.tvPropsName, 3);
        sViewsWithIds.put(R.id.ivPropsVip, 4);
        sViewsWithIds.put(R.id.tvNumber, 5);
        sViewsWithIds.put(R.id.tvPropIntroduction, 6);
        sViewsWithIds.put(R.id.tvPropIntroductionDetale, 7);
        sViewsWithIds.put(R.id.tvSignBuyNumber, 8);
        sViewsWithIds.put(R.id.amountView, 9);
        sViewsWithIds.put(R.id.reBuy, 10);
        sViewsWithIds.put(R.id.tvBuy, 11);
    }

    public DialogBuyPropsLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 12 is the array length for slots 0 through 11; reBuy and tvBuy sit at 10 and 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private DialogBuyPropsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 (amountView) must be an InputNumber and slot 10 (reBuy) a RelativeLayout. The
        // rest are AppCompat image or text views, and any other type throws ClassCastException
        // here.
        super(bindingComponent, root
            , (InputNumber) bindings[9]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (RelativeLayout) bindings[10]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[8]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Root tagging happens after the superclass has stored the views, so a lookup from the
        // root finds a complete binding.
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
                // After construction this stays true until the first rebind, because invalidateAll
                // leaves the flag at 1.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every variableId is reported as set though no value is kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No case exists, so false is returned for every field id.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; amountView and the text views are never written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
