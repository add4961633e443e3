/*
 * Resolves the views of the conversation video item layout once and holds them. The public
 * constructor has mapBindings walk the inflated tree into a 17-slot array, with sViewsWithIds
 * deciding which slot each view lands in. The private constructor then casts each slot and passes
 * it to the superclass. The layout declares no variables, so the flag methods only record whether
 * a rebind was requested.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemConversationVideoBindingImpl extends ItemConversationVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id gets its own slot in the bindings array. Slot 0 is the root, so numbering
        // starts at 1 and no two ids may share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time_tv, 1);
        sViewsWithIds.put(R.id.tv_retract, 2);
        sViewsWithIds.put(R.id.receive_avatar_img, 3);
        sViewsWithIds.put(R.id.receive_avatar_img_frame, 4);
        sViewsWithIds.put(R.id.receive_image, 5);
        sViewsWithIds.put(R.id.receive_play, 6);
        sViewsWithIds.put(R.id.iv_msg_hide, 7);
        sViewsWithIds.put(R.id.send_avatar_img, 8);
        sViewsWithIds.put(R.id.send_avatar_img_frame, 9);
        sViewsWithIds.put(R.id.send_image, 10);
        sViewsWithIds.put(R.id.send_play, 11);
        sViewsWithIds.put(R.id.tv_hide, 12);
        sViewsWithIds.put(R.id.error_img, 13);
        sViewsWithIds.put(R.id.remote_read_img, 14);
        sViewsWithIds.put(R.id.loading_bg, 15);
        sViewsWithIds.put(R.id.loading_bar, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemConversationVideoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 17 is the array size, one more than the highest slot, 16 (loading_bar). Adding a mapped
        // view means raising both the map and this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemConversationVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, error_img
        // sits in slot 13 but is passed first. A wrong slot casts the wrong view or throws
        // ClassCastException.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[16]
            , (android.view.View) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 1 marks a rebind as pending. Until then the field holds its all-ones
                // initializer, which is also nonzero.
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
        // This layout has no variables, so every id is accepted, the value is ignored, and the
        // result is always true.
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
            // There is nothing to push into the views. Zeroing the flag makes hasPendingBindings
            // return false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
