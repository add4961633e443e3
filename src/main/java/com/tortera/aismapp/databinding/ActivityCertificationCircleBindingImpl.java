/*
 * Binds a multi-step certification layout with no bound variables. Its views include a ViewPager2
 * with tv_upon and tv_next, a ProgressBar with count texts, and passed, analyze and success
 * panels. sViewsWithIds places 27 ids in slots 1 to 27 of the array that mapBindings fills. The
 * private constructor casts nineteen slots, including the root at slot 0, for the base class. It
 * then clears the root's tag through the inherited clRoot field, attaches itself to the root and
 * marks itself dirty, and executeBindings only resets the flags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityCertificationCircleBindingImpl extends ActivityCertificationCircleBinding  {

    /**
     * Ids 1 to 27 take consecutive slots; cl_instructions is mapped at 25 but, like several
     * others, is never cast for the base class.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cl_question, 5);
        sViewsWithIds.put(R.id.tv_des, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.tv_all, 9);
        sViewsWithIds.put(R.id.pb_progress, 10);
        sViewsWithIds.put(R.id.vp_page, 11);
        sViewsWithIds.put(R.id.tv_upon, 12);
        sViewsWithIds.put(R.id.tv_next, 13);
        sViewsWithIds.put(R.id.cl_passed, 14);
        sViewsWithIds.put(R.id.iv_passed, 15);
        sViewsWithIds.put(R.id.tv_point_num, 16);
        sViewsWithIds.put(R.id.tv_point, 17);
        sViewsWithIds.put(R.id.tv_point_hint, 18);
        sViewsWithIds.put(R.id.cl_analyze, 19);
        sViewsWithIds.put(R.id.tv_analyze, 20);
        sViewsWithIds.put(R.id.tv_analyze_des, 21);
        sViewsWithIds.put(R.id.iv_analyze, 22);
        sViewsWithIds.put(R.id.cl_success_hint, 23);
        sViewsWithIds.put(R.id.tv_success, 24);
        sViewsWithIds.put(R.id.cl_instructions, 25);
        sViewsWithIds.put(R.id.iv_certification, 26);
        sViewsWithIds.put(R.id.tv_black, 27);
    }

    public ActivityCertificationCircleBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 slots: 27 mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }
    private ActivityCertificationCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is handed over as a ConstraintLayout here as well; tv_analyze_des (21) and
        // tv_black (27) sit next to each other because the base constructor, not the slot numbers,
        // sets the order.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        // Clears the tag through the inherited clRoot field instead of casting bindings[0], before
        // setRootTag stores this binding on the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock, then calls requestRebind outside it, so scheduling the
     * rebind does not hold this binding's monitor.
     */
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

    /**
     * Returns false for every field change, so field notifications never mark this binding dirty.
     */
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
