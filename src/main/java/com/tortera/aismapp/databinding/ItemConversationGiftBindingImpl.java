/*
 * Binds the twenty-five named views of a gift message row, a receive_ group and a send_ group plus
 * shared time, error, read and loading views. The root is walked into a twenty-six-slot array.
 * Twenty-two of the mapped slots are cast and passed to the superclass, and slots 6, 8 and 18 are
 * filled but kept by no field here. The dirty flag starts with all bits set, drops to 1 in
 * invalidateAll and goes to 0 in executeBindings, which updates no views.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class ItemConversationGiftBindingImpl extends ItemConversationGiftBinding  {

    /**
     * Slot numbers run from 1 to 25 without gaps, and slot 0 is reserved for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.tvRetract, 2);
        sViewsWithIds.put(R.id.receive_avatar_img, 3);
        sViewsWithIds.put(R.id.receive_avatar_img_frame, 4);
        sViewsWithIds.put(R.id.receive_gift, 5);
        sViewsWithIds.put(R.id.iv_receive_bg, 6);
        sViewsWithIds.put(R.id.iv_receive_gift, 7);
        sViewsWithIds.put(R.id.ly_receive_info, 8);
        sViewsWithIds.put(R.id.receive_gift_img, 9);
        sViewsWithIds.put(R.id.tv_receive_name, 10);
        sViewsWithIds.put(R.id.receive_gift_name, 11);
        sViewsWithIds.put(R.id.tv_receive_gift, 12);
        sViewsWithIds.put(R.id.send_avatar_img, 13);
        sViewsWithIds.put(R.id.send_avatar_img_frame, 14);
        sViewsWithIds.put(R.id.send_gift, 15);
        sViewsWithIds.put(R.id.iv_send_bg, 16);
        sViewsWithIds.put(R.id.iv_send_gift, 17);
        sViewsWithIds.put(R.id.ly_send_info, 18);
        sViewsWithIds.put(R.id.send_gift_img, 19);
        sViewsWithIds.put(R.id.tv_send_name, 20);
        sViewsWithIds.put(R.id.send_gift_name, 21);
        sViewsWithIds.put(R.id.tv_send_gift, 22);
        sViewsWithIds.put(R.id.error_img, 23);
        sViewsWithIds.put(R.id.remote_read_img, 24);
        sViewsWithIds.put(R.id.loading_bar, 25);
    }

    public ItemConversationGiftBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 is the root plus 25 ids. For example, remote_read_img is slot 24 and reaches the
        // superclass as its tenth view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }
    private ItemConversationGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 6, 8 and 18 (iv_receive_bg, ly_receive_info and ly_send_info) are not passed on.
        // Slot 16, iv_send_bg, is passed last.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.ProgressBar) bindings[25]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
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
