/*
 * Binds the thirteen named views of a text message row, where the receive_ and send_ content views
 * are AppCompatTextView, and tracks one pending-rebind flag. The root is mapped into a
 * fourteen-slot array, and each view is cast and passed to the superclass. Every read and write of
 * the flag takes the instance lock, and requestRebind is called outside it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class ItemConversationMsgBindingImpl extends ItemConversationMsgBinding  {

    /**
     * Ids map to slots 1 to 13; receive_content_tv is slot 5 and send_content_tv is slot 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.tv_retract, 2);
        sViewsWithIds.put(R.id.receive_avatar_img, 3);
        sViewsWithIds.put(R.id.receive_avatar_img_frame, 4);
        sViewsWithIds.put(R.id.receive_content_tv, 5);
        sViewsWithIds.put(R.id.iv_msg_hide, 6);
        sViewsWithIds.put(R.id.send_avatar_img, 7);
        sViewsWithIds.put(R.id.send_avatar_img_frame, 8);
        sViewsWithIds.put(R.id.send_content_tv, 9);
        sViewsWithIds.put(R.id.tv_hide, 10);
        sViewsWithIds.put(R.id.error_img, 11);
        sViewsWithIds.put(R.id.remote_read_img, 12);
        sViewsWithIds.put(R.id.loading_bar, 13);
    }

    public ItemConversationMsgBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No include table is given (null), so only the ids in sViewsWithIds get slots. Fourteen
        // slots are the root plus 13 ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ItemConversationMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the sixth argument is slot 5, receive_content_tv, and the tenth is slot 9,
        // send_content_tv.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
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
