/*
 * Wraps the ItemBottomPropsLayout views. mapBindings walks the root once and fills a fourteen-slot
 * array according to viewIdIndex, and the private constructor casts chosen slots into the parent's
 * typed fields. The constructor then clears the root tag, tags the root with this binding, and
 * calls invalidateAll so a rebind is queued. The override methods only maintain mDirtyFlags, under
 * the object's lock, since no variables feed the views.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ItemBottomPropsLayoutBindingImpl extends ItemBottomPropsLayoutBinding {

    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Holds -1 before the constructor body runs and 1 right after it. executeBindings brings it
     * back to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        viewIdIndex.put(R.id.cl_vip, 1);
        viewIdIndex.put(R.id.clHead, 2);
        viewIdIndex.put(R.id.iv_avatar, 3);
        viewIdIndex.put(R.id.ivProp, 4);
        viewIdIndex.put(R.id.iv_avatar_frame, 5);
        viewIdIndex.put(R.id.item_title, 6);
        viewIdIndex.put(R.id.view, 7);
        viewIdIndex.put(R.id.tvMyGetStatus, 8);
        viewIdIndex.put(R.id.clShpopingNumber, 9);
        viewIdIndex.put(R.id.tvNumber, 10);
        viewIdIndex.put(R.id.tvGetStatus, 11);
        viewIdIndex.put(R.id.item_hint, 12);
        // Thirteen ids occupy slots 1 to 13, and slot 0 is taken by the root.
        viewIdIndex.put(R.id.iv_activity_img, 13);
    }

    public ItemBottomPropsLayoutBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 14 is 13 registered ids plus the root. The count must match the highest slot plus one,
        // or mapBindings cannot store that view.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdIndex));
    }

    // Takes the views found in the layout, indexed as in viewIdIndex (0 is the root).
    private ItemBottomPropsLayoutBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are passed in the parent's parameter order: slot 9 first, then slot 1, then slot
        // 12. Slot 5 is cast to LottieAnimationView and slot 7 to a plain View, so changing those
        // views' classes in the layout breaks these casts.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[1],
                (AppCompatTextView) bindings[12],
                (AppCompatTextView) bindings[6],
                (SimpleDraweeView) bindings[3],
                (LottieAnimationView) bindings[5],
                (AppCompatImageView) bindings[4],
                (AppCompatTextView) bindings[11],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[10],
                (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Queues the initial binding pass once every field has been assigned.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the pending state, and that is all a bind pass does here.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the -1 start value.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings through the base class after the flag is set.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object obj, int fieldId) {
        // With no watched fields, a change is always ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object obj) {
        // Every variable id is accepted and the value is dropped.
        return true;
    }
}
