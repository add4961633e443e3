/*
 * Wraps an inflated ConstraintLayout and exposes its id-tagged descendants as typed views,
 * including an AudioPlayerView, an ImageLayout and an ExpandTextView. mapBindings fills a 16-slot
 * array from sViewsWithIds. The private constructor hands 14 slots to the superclass, keeps the
 * root privately and calls invalidateAll. One dirty flag, read and written under this object's
 * lock, records whether a rebind is pending, and executeBindings only clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemDynamicUserDataLayoutBindingImpl extends ItemDynamicUserDataLayoutBinding  {

    /**
     * One slot per layout id, numbered from 1 since slot 0 is the root; R.id.apv_play_dy_item gets
     * 8, the slot cast to AudioPlayerView as the first view argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_name, 1);
        sViewsWithIds.put(R.id.iv_more, 2);
        sViewsWithIds.put(R.id.tv_item_des, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.tv_item_title, 5);
        sViewsWithIds.put(R.id.cl_media_content, 6);
        sViewsWithIds.put(R.id.iv_item_img_content, 7);
        sViewsWithIds.put(R.id.apv_play_dy_item, 8);
        sViewsWithIds.put(R.id.tv_item_topic, 9);
        sViewsWithIds.put(R.id.tv_item_discuss_num, 10);
        sViewsWithIds.put(R.id.iv_item_discuss, 11);
        sViewsWithIds.put(R.id.tv_item_like_num, 12);
        sViewsWithIds.put(R.id.iv_item_like, 13);
        sViewsWithIds.put(R.id.tv_item_gift_num, 14);
        sViewsWithIds.put(R.id.iv_item_gift, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicUserDataLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is 15 mapped ids plus root slot 0; the count must exceed the largest mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemDynamicUserDataLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed here, so only mboundView0 keeps it, and slot 11 is mapped but not
        // passed either. Slot 5 goes in as ExpandTextView, so its position in this list is fixed
        // by the superclass signature.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.AudioPlayerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.tortera.aismapp.view.ImageLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.tortera.aismapp.function.dynamic.discuss.ExpandTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so a freshly built binding reports pending
        // work.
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
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any change, so no field change causes a rebind.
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
