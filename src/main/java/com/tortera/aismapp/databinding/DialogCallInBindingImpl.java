/*
 * Resolves the incoming-call dialog, including a Fresco SimpleDraweeView for the head image, into
 * a nine-slot array. Seven views reach the superclass in a fixed order, after which the root is
 * tagged and a rebind is queued. With no variables declared, each rebind only resets the dirty
 * flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DialogCallInBindingImpl extends DialogCallInBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // clRoot at slot 1 is a separate view inside the root, which takes slot 0. ivAnswerNo at
        // slot 6 is found but not exposed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clRoot, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTypeTips, 4);
        sViewsWithIds.put(R.id.clAnswerNo, 5);
        sViewsWithIds.put(R.id.ivAnswerNo, 6);
        sViewsWithIds.put(R.id.clAnswerYes, 7);
        sViewsWithIds.put(R.id.ivAnswerYes, 8);
    }

    public DialogCallInBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Nine slots cover 0 to 8; ivAnswerYes is at slot 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Slots go to the superclass in the order 7, 5, 1, 8, 2, 3, 4, so the answer containers come
     * before clRoot and the image and text views follow.
     */
    private DialogCallInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivHead, slot 2, must be a Fresco SimpleDraweeView. The other casts expect
        // ConstraintLayout, AppCompatImageView and AppCompatTextView.
        // btnAccept gets the listener that rejects (IMCallInClickListener action 1), so it sits on the
        // refuse area clAnswerNo, and btnRefuse, which gets the accepting action, on clAnswerYes.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AppCompatImageView) bindings[8]
            , (SimpleDraweeView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Ties this binding to the root view so later lookups from that view return it.
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and requests the first rebind.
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
                // Reading under the same lock as the writers keeps this check in step with a
                // rebind on another thread.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The flag is true for any variableId, with nothing stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; the call only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
