/*
 * Binds the conversation screen's 45 identified views, plus its root, to typed fields and runs no
 * expressions. The public constructor collects the views in one tree walk. The private constructor
 * casts them, in superclass parameter order, to library and app view classes such as
 * SmartRefreshLayout, MaterialHeader, SimpleDraweeView, RecyclerView and the chat input and
 * audio-record views. A single dirty flag under the instance lock is the only state. invalidateAll
 * sets it and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityConversationBindingImpl extends ActivityConversationBinding  {

    /**
     * Lookup table from view id to array slot. Slot 0 is left for the root, so the 45 ids here
     * take slots 1 through 45 and the array needs 46 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_black, 5);
        sViewsWithIds.put(R.id.cl_info, 6);
        sViewsWithIds.put(R.id.iv_officials, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.iv_wealth_level, 10);
        sViewsWithIds.put(R.id.iv_certification, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.tv_bdsm, 13);
        sViewsWithIds.put(R.id.tv_online, 14);
        sViewsWithIds.put(R.id.tvForcedTop, 15);
        sViewsWithIds.put(R.id.tvForcedTopSuecces, 16);
        sViewsWithIds.put(R.id.iv_more, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.srl_layout, 19);
        sViewsWithIds.put(R.id.mh_refresh, 20);
        sViewsWithIds.put(R.id.rv_list, 21);
        sViewsWithIds.put(R.id.fl_quick_greetings, 22);
        sViewsWithIds.put(R.id.rl_quick_greetings, 23);
        sViewsWithIds.put(R.id.cl_limit, 24);
        sViewsWithIds.put(R.id.llFraudTips, 25);
        sViewsWithIds.put(R.id.ivFraudClose, 26);
        sViewsWithIds.put(R.id.tvFrauTips, 27);
        sViewsWithIds.put(R.id.tv_friends_hint, 28);
        sViewsWithIds.put(R.id.tv_no_friends_limit, 29);
        sViewsWithIds.put(R.id.cl_no_vip_limit, 30);
        sViewsWithIds.put(R.id.v_vip_limit, 31);
        sViewsWithIds.put(R.id.tv_no_vip_limit, 32);
        sViewsWithIds.put(R.id.tv_open_vip, 33);
        sViewsWithIds.put(R.id.iv_vip_limit, 34);
        sViewsWithIds.put(R.id.cl_ta_no_vip_limit, 35);
        sViewsWithIds.put(R.id.v_ta_vip_limit, 36);
        sViewsWithIds.put(R.id.tv_ta_no_vip_limit, 37);
        sViewsWithIds.put(R.id.tv_ta_open_vip, 38);
        sViewsWithIds.put(R.id.iv_ta_vip_limit, 39);
        sViewsWithIds.put(R.id.tv_to_invisible, 40);
        sViewsWithIds.put(R.id.cl_invisible, 41);
        sViewsWithIds.put(R.id.tv_invisible_title, 42);
        sViewsWithIds.put(R.id.tv_invisible_des, 43);
        sViewsWithIds.put(R.id.sc_undisturbed, 44);
        sViewsWithIds.put(R.id.record_audio_view, 45);
    }

    public ActivityConversationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings scans root once and stores each matching view at its mapped slot. Any view
        // the layout lacks leaves its slot null, and the null is passed on to the superclass
        // unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }
    private ActivityConversationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor exactly. Two casts
        // show how slots are reused: slot 0, the root, becomes the ConstraintLayout field, and
        // slot 23, rl_quick_greetings, becomes a RecyclerView. iv_bg, at slot 2, is passed only as
        // a plain View.
        super(bindingComponent, root
            , (com.tortera.aismapp.function.chat.view.ImInputLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[22]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.tortera.aismapp.view.CertificationView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.tortera.aismapp.view.OfficialsView) bindings[7]
            , (com.tortera.aismapp.view.VipView) bindings[9]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[10]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[25]
            , (com.scwang.smart.refresh.header.MaterialHeader) bindings[20]
            , (com.tortera.aismapp.function.chat.view.ImRecordAudioView) bindings[45]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            );
        // rootLayout is the view from slot 0, which is the same view as root. Its tag is cleared
        // before setRootTag stores this binding on that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is assigned. It resets the flag, which the field
        // initializer has set to all ones, to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x1 is ever written as a nonzero flag, since the layout declares no
                // variables that would need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes, so a caller never sees a
            // half-updated flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, because the layout has no variables that
        // a value could change.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only resets the flag to 0. The next
            // invalidateAll makes hasPendingBindings true again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
