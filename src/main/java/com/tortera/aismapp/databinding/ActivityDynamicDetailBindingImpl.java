/*
 * Connects the dynamic-detail layout to typed view fields and evaluates no expressions. Views are
 * gathered into a 34-slot array in one pass over the tree. They are then cast, in superclass
 * parameter order, to types such as AppBarLayout, MagicIndicator, ViewPager, JzvdStd and the app's
 * audio-player and image-layout views. A dirty flag guarded by the instance lock tracks pending
 * rebinds: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityDynamicDetailBindingImpl extends ActivityDynamicDetailBinding  {

    /**
     * Gives each view id a fixed slot from 1 to 33. Slot 0 is taken by the root, hence the array
     * length of 34.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.iv_black, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_certification, 6);
        sViewsWithIds.put(R.id.tv_gender, 7);
        sViewsWithIds.put(R.id.iv_vip, 8);
        sViewsWithIds.put(R.id.iv_wealth_level, 9);
        sViewsWithIds.put(R.id.tv_bdsm, 10);
        sViewsWithIds.put(R.id.tv_online, 11);
        sViewsWithIds.put(R.id.tv_follow, 12);
        sViewsWithIds.put(R.id.iv_more, 13);
        sViewsWithIds.put(R.id.swipe_target, 14);
        sViewsWithIds.put(R.id.hcn_appBar, 15);
        sViewsWithIds.put(R.id.tv_content, 16);
        sViewsWithIds.put(R.id.iv_img_content, 17);
        sViewsWithIds.put(R.id.apvPlayDyItem, 18);
        sViewsWithIds.put(R.id.videoRl, 19);
        sViewsWithIds.put(R.id.video, 20);
        sViewsWithIds.put(R.id.tv_des, 21);
        sViewsWithIds.put(R.id.tv_topic, 22);
        sViewsWithIds.put(R.id.mi_title, 23);
        sViewsWithIds.put(R.id.vp_page, 24);
        sViewsWithIds.put(R.id.cl_input, 25);
        sViewsWithIds.put(R.id.iv_gift, 26);
        sViewsWithIds.put(R.id.et_post_comment, 27);
        sViewsWithIds.put(R.id.iv_like, 28);
        sViewsWithIds.put(R.id.iv_input, 29);
        sViewsWithIds.put(R.id.emoji_layout, 30);
        sViewsWithIds.put(R.id.emoji_recycler, 31);
        sViewsWithIds.put(R.id.delete_btn, 32);
        sViewsWithIds.put(R.id.send_btn, 33);
    }

    public ActivityDynamicDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A single traversal of root fills the array. A view whose id is in sViewsWithIds lands at
        // that slot; for example, the JzvdStd with id video goes to slot 20. Slots with no
        // matching view remain null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityDynamicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts follow the superclass parameter order, not slot order. Slot 18,
        // apvPlayDyItem, comes first, and slot 14, swipe_target, comes last as a RecyclerView.
        // Each cast must agree with the layout's view class, or construction throws
        // ClassCastException.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.AudioPlayerView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[32]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.tortera.aismapp.view.CertificationView) bindings[6]
            , (com.tortera.aismapp.view.ImageLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.tortera.aismapp.view.OfficialsView) bindings[4]
            , (com.tortera.aismapp.view.VipView) bindings[8]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[9]
            , (android.view.View) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (cn.jzvd.JzvdStd) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.viewpager.widget.ViewPager) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Requests the first rebind once all fields are set, and replaces the all-ones initial
        // flag with 0x1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit this class uses, because no variables exist to need more
                // bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check in step with concurrent invalidateAll and
            // executeBindings calls.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing, since no expression here reads a variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no observed field can make this binding dirty, because none is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole rebind. The views are never updated from here;
            // callers set their content through the fields directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
