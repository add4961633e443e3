/*
 * Binds the fourteen named views of an image message row, including a plain View for loading_bg
 * next to the loading bar, and tracks one pending-rebind flag. A fifteen-slot array filled by
 * mapBindings from the root supplies each cast view to the superclass. The constructor then clears
 * the root's tag, stores this binding on the root and calls invalidateAll. executeBindings only
 * resets the flag.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class ItemConversationImageBindingImpl extends ItemConversationImageBinding  {

    /**
     * loading_bg occupies slot 13, so loading_bar moves to slot 14.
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
        sViewsWithIds.put(R.id.loading_bg, 13);
        sViewsWithIds.put(R.id.loading_bar, 14);
    }

    public ItemConversationImageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots: the root in 0 and ids 1 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemConversationImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // loading_bg from slot 13 is cast to a plain View, so any view type is accepted there. The
        // received and sent images are SimpleDraweeView, not Lottie views.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[13]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view; the tag on
        // slot 0 was cleared just before.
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
