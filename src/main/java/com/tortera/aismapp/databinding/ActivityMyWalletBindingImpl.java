/*
 * Binds a layout of 26 mapped views. mapBindings fills a 26-slot array from the static id table.
 * Sixteen typed views go to the base class as fields, nine more are only cast, and slot 0, the
 * root ConstraintLayout, has its tag cleared. After that, a single dirty-flag word drives
 * rebinding: invalidateAll sets it and schedules executeBindings, executeBindings only clears it,
 * and hasPendingBindings reports it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityMyWalletBindingImpl extends ActivityMyWalletBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.rv_list maps to 17, so bindings[17] is cast to RecyclerView and passed
        // as the ninth base-class argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.iv_black, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_record, 6);
        sViewsWithIds.put(R.id.cl_info, 7);
        sViewsWithIds.put(R.id.tv_my_gold_coins, 8);
        sViewsWithIds.put(R.id.tv_gold_coins, 9);
        sViewsWithIds.put(R.id.pb_progress, 10);
        sViewsWithIds.put(R.id.tv_wealth_value, 11);
        sViewsWithIds.put(R.id.tv_wealth_value_v, 12);
        sViewsWithIds.put(R.id.tv_wealth_value_num, 13);
        sViewsWithIds.put(R.id.tv_wealth_value_des, 14);
        sViewsWithIds.put(R.id.iv_wealth, 15);
        sViewsWithIds.put(R.id.iv_img, 16);
        sViewsWithIds.put(R.id.rv_list, 17);
        sViewsWithIds.put(R.id.tv_agreement_text, 18);
        sViewsWithIds.put(R.id.iv_agreement_state, 19);
        sViewsWithIds.put(R.id.tv_pay_gold, 20);
        sViewsWithIds.put(R.id.tv_pay_type, 21);
        sViewsWithIds.put(R.id.iv_zfb_select, 22);
        sViewsWithIds.put(R.id.iv_zfb, 23);
        sViewsWithIds.put(R.id.iv_wx_select, 24);
        sViewsWithIds.put(R.id.iv_wx, 25);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityMyWalletBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 26 matches the 25 table slots plus slot 0 for the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private ActivityMyWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot numbers: cl_info in slot 7 goes first and
        // v_bg in slot 1 goes last.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[7]
                , (AppCompatImageView) bindings[19]
                , (SimpleDraweeView) bindings[16]
                , (AppCompatImageView) bindings[15]
                , (AppCompatImageView) bindings[24]
                , (AppCompatImageView) bindings[22]
                , (View) bindings[2]
                , (ProgressBar) bindings[10]
                , (RecyclerView) bindings[17]
                , (AppCompatTextView) bindings[18]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[12]
                , (View) bindings[1]
        );
        // views with an id but no field, only type-checked
        final ConstraintLayout clTitle = (ConstraintLayout) bindings[3];
        final AppCompatImageView ivBlack = (AppCompatImageView) bindings[4];
        final AppCompatImageView ivWx = (AppCompatImageView) bindings[25];
        final AppCompatImageView ivZfb = (AppCompatImageView) bindings[23];
        final AppCompatTextView tvMyGoldCoins = (AppCompatTextView) bindings[8];
        final AppCompatTextView tvPayType = (AppCompatTextView) bindings[21];
        final AppCompatTextView tvRecord = (AppCompatTextView) bindings[6];
        final AppCompatTextView tvTitle = (AppCompatTextView) bindings[5];
        final AppCompatTextView tvWealthValue = (AppCompatTextView) bindings[11];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Holding the lock keeps this write ordered with the check in hasPendingBindings and
            // the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether 1 or the initial -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing from it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so field changes never lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view content is written here.
            mDirtyFlags = 0;
        }
    }
}
