/*
 * Holds the views of the conversation voice item layout, found once from the inflated tree.
 * mapBindings fills an 18-slot array by the id-to-slot map, and the private constructor casts each
 * slot into the superclass. The class has no variables or observed fields, so its state is one
 * dirty flag: set by invalidateAll, read by hasPendingBindings, cleared by executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemConversationVoiceBindingImpl extends ItemConversationVoiceBinding {

    /**
     * Null because no included layouts need nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.tv_retract, 2);
        sViewsWithIds.put(R.id.receive_avatar_img, 3);
        sViewsWithIds.put(R.id.receive_avatar_img_frame, 4);
        sViewsWithIds.put(R.id.receive_voice_rl, 5);
        sViewsWithIds.put(R.id.receive_voice_icon, 6);
        sViewsWithIds.put(R.id.receive_voice_time, 7);
        sViewsWithIds.put(R.id.iv_msg_hide, 8);
        sViewsWithIds.put(R.id.send_voice_rl, 9);
        sViewsWithIds.put(R.id.send_voice_icon, 10);
        sViewsWithIds.put(R.id.send_voice_time, 11);
        sViewsWithIds.put(R.id.tv_hide, 12);
        sViewsWithIds.put(R.id.send_avatar_img, 13);
        sViewsWithIds.put(R.id.send_avatar_img_frame, 14);
        sViewsWithIds.put(R.id.error_img, 15);
        sViewsWithIds.put(R.id.remote_read_img, 16);
        sViewsWithIds.put(R.id.loading_bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConversationVoiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 18 is one more than the highest slot, 17 (loading_bar), since slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemConversationVoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters here, not slot numbers. Slot 15 (error_img) is passed first, and both
        // voice containers, slots 5 and 9, are cast to ConstraintLayout.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view, which is
        // how the binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, after every view field is assigned, because it requests a rebind.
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
        // Reads under the same lock the writers take, so a flag set on another thread is seen.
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
        // No observable fields are tracked, so a change never dirties this binding.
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
