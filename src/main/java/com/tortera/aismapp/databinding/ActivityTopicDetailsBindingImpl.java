/*
 * Binds the topic details layout's views to fields. The public constructor walks the inflated tree
 * once with mapBindings, and the private one hands the views it found to the superclass and
 * registers this binding on the root. No variables or observable fields are bound, so the dirty
 * flag is the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without writing to any view.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ActivityTopicDetailsBindingImpl extends ActivityTopicDetailsBinding {

    /**
     * Null because no included layouts are bound here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root; for
     * example R.id.vp_page goes to slot 11, which the constructor casts to ViewPager2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 1);
        sViewsWithIds.put(R.id.hcn_appBar, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.iv_black, 5);
        sViewsWithIds.put(R.id.tvTopicNumber, 6);
        sViewsWithIds.put(R.id.tvTopicPepNumber, 7);
        sViewsWithIds.put(R.id.tvTopicDes, 8);
        sViewsWithIds.put(R.id.tvTopicName, 9);
        sViewsWithIds.put(R.id.mi_title, 10);
        sViewsWithIds.put(R.id.vp_page, 11);
        sViewsWithIds.put(R.id.cl_publish_dynamic, 12);
        sViewsWithIds.put(R.id.iv_publish_dynamic, 13);
    }

    public ActivityTopicDetailsBindingImpl(@androidx.annotation.NonNull View root, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size of 14 is one past the highest slot, which is 13 for
        // R.id.iv_publish_dynamic, so a newly mapped id needs its slot added above and this size
        // raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so they follow the superclass constructor's parameter order
        // and not slot order; each cast throws ClassCastException if the view in the layout has
        // another type.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[11]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
