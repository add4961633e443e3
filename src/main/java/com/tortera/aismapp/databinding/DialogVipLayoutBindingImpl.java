/*
 * Wires a dialog layout's views into the typed fields of DialogVipLayoutBinding. mapBindings walks
 * the inflated tree into a 17-slot array: slot 0 holds the root and slots 1 to 16 hold the views
 * keyed by sViewsWithIds. The private constructor hands the chosen slots to the superclass. No
 * variables or observable fields exist, so setVariable, onFieldChange and executeBindings do no
 * binding work, and only the dirty flag changes.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogVipLayoutBindingImpl extends DialogVipLayoutBinding {

    /**
     * Each value is the index read back in the constructor. For example, R.id.iv_zfb_select goes
     * to slot 8, which is the fifth view argument passed to the superclass.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.tv_vip_privilege_chat, 2);
        sViewsWithIds.put(R.id.rv_vip_privilege_chat, 3);
        sViewsWithIds.put(R.id.tv_vip_privilege_title, 4);
        sViewsWithIds.put(R.id.rv_vip_privilege, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_pay_type, 7);
        sViewsWithIds.put(R.id.iv_zfb_select, 8);
        sViewsWithIds.put(R.id.iv_zfb, 9);
        sViewsWithIds.put(R.id.iv_wx_select, 10);
        sViewsWithIds.put(R.id.iv_wx, 11);
        sViewsWithIds.put(R.id.tv_play, 12);
        sViewsWithIds.put(R.id.tv_pay_vip_hint, 13);
        sViewsWithIds.put(R.id.tv_agreement_text, 14);
        sViewsWithIds.put(R.id.iv_agreement_state, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
    }

    public DialogVipLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 17 is the 16 mapped IDs plus the root at slot 0. This count must grow with the map so
        // that each slot index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private DialogVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameters, not slot numbers, so slot 15 comes
        // first and slot 1 comes last.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // unused views, cast to check their types
        androidx.appcompat.widget.AppCompatImageView topImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Slot 1 was already handed to the superclass and is cast again on the previous line.
        // These casts cover slots 7, 13, 16, 2 and 4, which have no field, so a layout widget of
        // another type fails construction with ClassCastException.
        androidx.appcompat.widget.AppCompatTextView payTypeText = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        androidx.appcompat.widget.AppCompatTextView payVipHintText = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        androidx.appcompat.widget.AppCompatTextView titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        androidx.appcompat.widget.AppCompatTextView privilegeChatText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        androidx.appcompat.widget.AppCompatTextView privilegeTitleText = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view. invalidateAll then sets the flag to 1 and asks
        // for a rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use when
        // writing it, so a caller on another thread sees a consistent value.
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
