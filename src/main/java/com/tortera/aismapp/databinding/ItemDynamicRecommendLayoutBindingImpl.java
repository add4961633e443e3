/*
 * Wraps an inflated card layout and exposes its id-tagged descendants as typed views. The public
 * constructor has mapBindings fill a 19-slot array using sViewsWithIds. The private constructor
 * then casts chosen slots into the superclass and schedules a first pass. The only binding state
 * is one dirty flag, guarded by this object's lock; invalidateAll sets it and executeBindings
 * clears it, and no variable or observed field feeds it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemDynamicRecommendLayoutBindingImpl extends ItemDynamicRecommendLayoutBinding  {

    /**
     * Gives each layout id its slot in the mapped array, starting at 1 because slot 0 is the root;
     * for example R.id.iv_avatar gets 4, which the constructor casts to SimpleDraweeView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_item_title, 2);
        sViewsWithIds.put(R.id.tv_item_topic, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.v_item_online, 5);
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.iv_officials, 7);
        sViewsWithIds.put(R.id.tv_item_name, 8);
        sViewsWithIds.put(R.id.iv_item_vip, 9);
        sViewsWithIds.put(R.id.iv_wealth_level, 10);
        sViewsWithIds.put(R.id.iv_certification, 11);
        sViewsWithIds.put(R.id.iv_item_gift, 12);
        sViewsWithIds.put(R.id.tv_item_gift_num, 13);
        sViewsWithIds.put(R.id.iv_item_like, 14);
        sViewsWithIds.put(R.id.tv_item_like_num, 15);
        sViewsWithIds.put(R.id.iv_item_discuss, 16);
        sViewsWithIds.put(R.id.tv_item_discuss_num, 17);
        sViewsWithIds.put(R.id.tvRessd, 18);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDynamicRecommendLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 19 slots are 18 mapped ids plus the root; a new id entry needs this count raised to its
        // index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private ItemDynamicRecommendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass parameters, and six of them are
        // AppCompatTextView, so a swap still compiles. Slots 6, 7, 9 to 12, 16 and 18 are found
        // but not passed here.
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.tortera.aismapp.view.RecommendPhotoStyleView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true for any variable id.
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
            // Nothing is evaluated, so clearing the flag is the whole pass, and hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
