/*
 * Holds the views of the dynamic feed item, found once from the inflated tree. mapBindings fills a
 * 28-slot array, placing the root in slot 0 and the 27 mapped ids in slots 1 to 27. The
 * constructor passes all 28 slots to the superclass. The root goes through slot 0 as a
 * ConstraintLayout, so this class keeps no private root field and uses the inherited rootLayout
 * instead. The layout has no variables, so a single dirty flag is the only state.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class ItemDynamicDataLayoutBindingImpl extends ItemDynamicDataLayoutBinding {

    /**
     * Null because no included layouts need nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every mapped slot from 1 to 27 is also passed to the superclass. Adding an id means
        // adding a slot, a parameter and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_avatar_frame, 2);
        sViewsWithIds.put(R.id.v_item_online, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_item_name, 5);
        sViewsWithIds.put(R.id.iv_item_vip, 6);
        sViewsWithIds.put(R.id.iv_wealth_level, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.tv_item_gender, 9);
        sViewsWithIds.put(R.id.tv_item_bdsm, 10);
        sViewsWithIds.put(R.id.tv_online, 11);
        sViewsWithIds.put(R.id.iv_more, 12);
        sViewsWithIds.put(R.id.cl_gift_sticky, 13);
        sViewsWithIds.put(R.id.iv_img, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.tv_item_title, 16);
        sViewsWithIds.put(R.id.cl_media_content, 17);
        sViewsWithIds.put(R.id.iv_item_img_content, 18);
        sViewsWithIds.put(R.id.apv_play_dy_item, 19);
        sViewsWithIds.put(R.id.tv_item_topic, 20);
        sViewsWithIds.put(R.id.tv_item_discuss_num, 21);
        sViewsWithIds.put(R.id.iv_item_discuss, 22);
        sViewsWithIds.put(R.id.tv_item_like_num, 23);
        sViewsWithIds.put(R.id.iv_item_like, 24);
        sViewsWithIds.put(R.id.tv_item_gift_num, 25);
        sViewsWithIds.put(R.id.iv_item_gift, 26);
        sViewsWithIds.put(R.id.tv_item_des, 27);
    }

    public ItemDynamicDataLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 28 equals the highest slot, 27 (tv_item_des), plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemDynamicDataLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the views in the layout. For example, slot 19 (apv_play_dy_item) is
        // an AudioPlayerView and comes first, and slot 16 is an ExpandTextView. Passing the wrong
        // slot throws ClassCastException.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.AudioPlayerView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.tortera.aismapp.view.CertificationView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
            , (com.tortera.aismapp.view.ImageLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.tortera.aismapp.view.VipView) bindings[6]
            , (com.tortera.aismapp.view.OfficialsView) bindings[4]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.tortera.aismapp.function.dynamic.discuss.ExpandTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.view.View) bindings[3]
            );
        // rootLayout is an inherited field. Its tag is cleared before setRootTag records this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This must follow the field setup above, since it requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets a nonzero value, which marks a rebind as pending.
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
        // There are no variables, so the id is never checked and true is returned.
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
            // No expressions exist, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
