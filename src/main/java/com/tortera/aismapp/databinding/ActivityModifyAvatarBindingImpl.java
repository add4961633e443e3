/*
 * Binds the avatar editing layout: eight ids map to slots 1 to 8, and five of them are cast and
 * handed to the superclass, whose parameters run clSave, avatarView, line, typeText,
 * edPortraitImage. Slots 3, 5 and 6 (iv_black, cl_upload_avatar, cl_save_avatar) are filled but
 * kept by no field. dirtyFlags goes from all ones to 1 in the constructor and to 0 after
 * executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityModifyAvatarBindingImpl extends ActivityModifyAvatarBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        // iv_avatar goes to slot 2 and is cast to PhotoDraweeView for avatarView.
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_type, 4);
        sViewsWithIds.put(R.id.cl_upload_avatar, 5);
        sViewsWithIds.put(R.id.cl_save_avatar, 6);
        // cl_save is slot 7, passed first as clSave; cl_save_avatar in slot 6 is a different view.
        sViewsWithIds.put(R.id.cl_save, 7);
        sViewsWithIds.put(R.id.ed_portrait_image, 8);
    }

    public ActivityModifyAvatarBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 9 is eight mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityModifyAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.star.common.photodraweeview.PhotoDraweeView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    

    /**
     * Nothing is written to any view; only the pending flag is cleared.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
