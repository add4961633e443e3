/*
 * Binds the thirteen named views of an emoji message row, with receive_ and send_ prefixed groups,
 * and tracks a pending rebind with one dirty flag. mapBindings fills a fourteen-slot array from
 * the root. The private constructor casts each slot to its widget type and passes the views to the
 * superclass in that class's parameter order, not in slot order. invalidateAll raises the flag and
 * asks for a rebind, and executeBindings only clears it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class ItemConversationEmojiBindingImpl extends ItemConversationEmojiBinding  {

    /**
     * Each entry gives the slot in which mapBindings stores the view it finds; slots 1 to 13 are
     * used, and slot 0 holds the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.tv_retract, 2);
        sViewsWithIds.put(R.id.receive_avatar_img, 3);
        sViewsWithIds.put(R.id.receive_avatar_img_frame, 4);
        sViewsWithIds.put(R.id.receive_image, 5);
        sViewsWithIds.put(R.id.iv_msg_hide, 6);
        sViewsWithIds.put(R.id.send_avatar_img, 7);
        sViewsWithIds.put(R.id.send_avatar_img_frame, 8);
        sViewsWithIds.put(R.id.send_image, 9);
        sViewsWithIds.put(R.id.tv_hide, 10);
        sViewsWithIds.put(R.id.error_img, 11);
        sViewsWithIds.put(R.id.remote_read_img, 12);
        sViewsWithIds.put(R.id.loading_bar, 13);
    }

    public ItemConversationEmojiBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots: the root plus the thirteen ids above, so loading_bar lands in slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemConversationEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameters: error_img from slot 11 comes first, and
        // time_tv from slot 1 appears near the end. A cast throws if the layout puts a different
        // view type in a slot.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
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
        // requestRebind is called after the lock is released, so the rebind is never scheduled
        // while this object's monitor is held.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
