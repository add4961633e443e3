/*
 * Binds the certification start layout, whose views include instruction and count texts, an image
 * and a tv_grade text, to five typed references with no variables. mapBindings fills a 22-slot
 * array from the root by the ids in sViewsWithIds. The private constructor passes slots 20, 8, 1,
 * 0 and 6 to the base class and clears the root's tag via clRoot. It then registers this binding
 * on the root and requests the first rebind.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityCertificationCircleStartBindingImpl extends ActivityCertificationCircleStartBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_certification_circle, 5);
        sViewsWithIds.put(R.id.tv_grade, 6);
        sViewsWithIds.put(R.id.tv_certification_circle_des, 7);
        sViewsWithIds.put(R.id.iv_img, 8);
        sViewsWithIds.put(R.id.cl_info, 9);
        sViewsWithIds.put(R.id.cl_instructions, 10);
        sViewsWithIds.put(R.id.tv_hint1, 11);
        sViewsWithIds.put(R.id.tv_num, 12);
        sViewsWithIds.put(R.id.cl_instructions1, 13);
        sViewsWithIds.put(R.id.tv_hint2, 14);
        sViewsWithIds.put(R.id.tv_num1, 15);
        sViewsWithIds.put(R.id.tv_hint3, 16);
        sViewsWithIds.put(R.id.tv_num2, 17);
        sViewsWithIds.put(R.id.cl_instructions2, 18);
        sViewsWithIds.put(R.id.tv_hint4, 19);
        sViewsWithIds.put(R.id.iv_certification, 20);
        sViewsWithIds.put(R.id.tv_next, 21);
    }

    public ActivityCertificationCircleStartBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 is the highest slot, tv_next at 21, plus one for the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ActivityCertificationCircleStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only five of the 22 slots reach the base class; tv_next and the hint texts are resolved
        // by mapBindings but not passed on.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.clRoot.setTag(null);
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

    /**
     * Returns true for every id and stores nothing, so a caller sees success for any variable it
     * sets.
     */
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
     * Only resets mDirtyFlags; there are no view updates to apply.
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
