/*
 * Maps a layout's views by resource id into a fifteen-slot array and passes the cast views,
 * starting with the avatar from slot 2, to the parent binding; the ConstraintLayout root in slot 0
 * only has its tag cleared. Construction ends with invalidateAll, which sets the dirty flag and
 * asks for a rebind, and executeBindings clears the flag without touching the views.
 * hasPendingBindings reports whether that flag is nonzero.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ItemNewPeopleLayoutBindingImpl extends ItemNewPeopleLayoutBinding  {

    // view id -> index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids take slots 1 to 14; with the root's slot 0 that is the length 15 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_bg, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.tv_item_online, 3);
        sViewsWithIds.put(R.id.tv_item_sign, 4);
        sViewsWithIds.put(R.id.ly_info, 5);
        sViewsWithIds.put(R.id.tv_item_gender, 6);
        sViewsWithIds.put(R.id.tv_item_bdsm, 7);
        sViewsWithIds.put(R.id.tv_item_city, 8);
        sViewsWithIds.put(R.id.tv_item_height, 9);
        sViewsWithIds.put(R.id.tv_item_weight, 10);
        sViewsWithIds.put(R.id.tv_item_time, 11);
        sViewsWithIds.put(R.id.tv_item_name, 12);
        sViewsWithIds.put(R.id.iv_item_vip, 13);
        sViewsWithIds.put(R.id.iv_wealth_level, 14);
    }

    public ItemNewPeopleLayoutBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private ItemNewPeopleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives views in its own parameter order, not by slot: VipView (13) and
        // WealthLevelView (14) precede the LinearLayout in slot 5, then the text views follow as
        // 7, 8, 6, 9, 12, 3, 4, 11, 10.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.tortera.aismapp.view.VipView) bindings[13]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the view can lead back to it.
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
        // Returns true for any variable id without keeping the value, so callers that check the
        // result see every variable as accepted.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
