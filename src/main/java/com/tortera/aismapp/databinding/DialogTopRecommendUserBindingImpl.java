/*
 * Binds a dialog layout, with no data variables, to a binding object. mapBindings reads the static
 * id table to fill a 19-slot array. The constructor casts fifteen entries into the superclass,
 * ranging from a SimpleDraweeView and this app's CertificationView, OfficialsView, VipView and
 * WealthLevelView to plain text views. A single lock-guarded dirty bit marks whether
 * executeBindings is still due; that method does nothing but clear the bit.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class DialogTopRecommendUserBindingImpl extends DialogTopRecommendUserBinding  {

    /**
     * Ids fill slots 1 to 18 and the root takes slot 0, so 19 slots are requested below. tv_online
     * (1), ly_info (9) and tv_hi (18) are found but no field keeps them, while ly_hi (17) is kept.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_online, 1);
        sViewsWithIds.put(R.id.tv_no_hint, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.iv_vip, 6);
        sViewsWithIds.put(R.id.iv_wealth_level, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.ly_info, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.tv_bdsm, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.tv_height, 13);
        sViewsWithIds.put(R.id.tv_weight, 14);
        sViewsWithIds.put(R.id.tv_introduction, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.ly_hi, 17);
        sViewsWithIds.put(R.id.tv_hi, 18);
    }

    public long mDirtyFlags = -1;

    public DialogTopRecommendUserBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private DialogTopRecommendUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow alphabetical order of id, not slot order. Images and custom views come
        // first (iv_avatar at 3 through iv_wealth_level at 7), then ly_hi (17), then text views
        // from tv_bdsm (11) to tv_weight (14). Each cast must match the actual view class in the
        // layout, or construction throws ClassCastException.
        super(bindingComponent, root,
            (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.tortera.aismapp.view.CertificationView) bindings[8]
            , (com.tortera.aismapp.view.OfficialsView) bindings[4]
            , (com.tortera.aismapp.view.VipView) bindings[6]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        // Returns true for every variable id but keeps nothing, as there are no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
