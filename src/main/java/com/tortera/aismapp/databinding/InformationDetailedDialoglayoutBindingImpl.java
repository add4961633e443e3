/*
 * Connects the views of a user-detail dialog layout to the fields of
 * InformationDetailedDialoglayoutBinding, including custom officials, VIP, wealth-level and
 * certification views. mapBindings fills a 17-slot array, with the root in slot 0 and sixteen
 * id-tagged views in slots 1 to 16. The private constructor then casts chosen slots to their types
 * in the order the superclass asks for them. After that, the only state is mDirtyFlags:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.OtherUserCertificationInfoView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;

public class InformationDetailedDialoglayoutBindingImpl extends InformationDetailedDialoglayoutBinding {


    /**
     * These slot numbers decide which array entry each cast in the private constructor reads.
     * Renumbering an id without changing its cast hands the wrong view to the superclass, or
     * throws a ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.iv_officials, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_gender, 4);
        sViewsWithIds.put(R.id.tv_user_code, 5);
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.tvTranscendNum, 7);
        sViewsWithIds.put(R.id.iv_wealth_level, 8);
        sViewsWithIds.put(R.id.tvWealthLevel, 9);
        sViewsWithIds.put(R.id.con2, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.iv_not_vip, 12);
        sViewsWithIds.put(R.id.tvActivatedVIP, 13);
        sViewsWithIds.put(R.id.tvContinuedVIP, 14);
        sViewsWithIds.put(R.id.tv_my_certification, 15);
        sViewsWithIds.put(R.id.iv_certification, 16);
    }

    public InformationDetailedDialoglayoutBindingImpl(@NonNull View root, DataBindingComponent bindingComponent) {
        // Passes 17 because there are sixteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private InformationDetailedDialoglayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. Slot 16
        // (iv_certification) goes first, slot 1 (iv_close) second and slot 12 (iv_not_vip) third.
        super(bindingComponent, root
            , (OtherUserCertificationInfoView) bindings[16]
            , (AppCompatImageView) bindings[1]
            , (ImageView) bindings[12]
            , (OfficialsView) bindings[2]
            , (VipView) bindings[11]
            , (WealthLevelView) bindings[8]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x1 and requests a rebind, so a newly built binding starts with
        // pending work.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use when they
        // write them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to zero is all this update does, so hasPendingBindings turns false without any
        // view being changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
