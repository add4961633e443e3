/*
 * Binds the voice call layout: mapBindings collects sixteen identified views plus the root into
 * one array, and ten of them are cast and passed to the superclass. The binding holds no
 * variables, and its only state is mDirtyFlags, which invalidateAll sets to 1 in the constructor
 * and executeBindings resets.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ActivityVoiceCallBindingImpl extends ActivityVoiceCallBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 1 to 16 in layout order; llAnswerYes in slot 8 is later cast to LinearLayout and
     * ivMicrophone in slot 12 to AppCompatImageView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView, 1);
        sViewsWithIds.put(R.id.ivHead, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.tvTypeTips, 4);
        sViewsWithIds.put(R.id.llAnswerNo, 5);
        sViewsWithIds.put(R.id.clAnswerNo, 6);
        sViewsWithIds.put(R.id.ivAnswerNo, 7);
        sViewsWithIds.put(R.id.llAnswerYes, 8);
        sViewsWithIds.put(R.id.clAnswerYes, 9);
        sViewsWithIds.put(R.id.ivAnswerYes, 10);
        sViewsWithIds.put(R.id.llMicrophone, 11);
        sViewsWithIds.put(R.id.ivMicrophone, 12);
        sViewsWithIds.put(R.id.tvMicrophone, 13);
        sViewsWithIds.put(R.id.llSpeaker, 14);
        sViewsWithIds.put(R.id.ivSpeaker, 15);
        sViewsWithIds.put(R.id.tvSpeaker, 16);
    }

    public ActivityVoiceCallBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 17 covers the root at slot 0 and the highest mapped slot, 16 for R.id.tvSpeaker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVoiceCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and asks for a rebind, so hasPendingBindings
        // reports true until executeBindings runs.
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
            // Any nonzero flag counts as pending, and it is read under the same lock that
            // invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Keeps nothing: the value is dropped and true is returned for every id.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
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
