/*
 * Turns an inflated layout into a DialogPictureSelectBinding that exposes no views. Seven ids are
 * mapped to slots 1–7, each slot is cast to confirm its type, and none is kept. The constructor
 * then registers the binding on the root and requests a rebind, which only resets mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogPictureSelectBindingImpl extends DialogPictureSelectBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids plus the root account for the 8 slots given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.choose_picture_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.view_gallery, 4);
        sViewsWithIds.put(R.id.iv_gallery, 5);
        sViewsWithIds.put(R.id.view_camera, 6);
        sViewsWithIds.put(R.id.tv_camera, 7);
    }

    public DialogPictureSelectBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogPictureSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes only the component and root, so no slot reaches a field. The casts
        // below are the only use of slots 1–7.
        super(bindingComponent, root
            );
        // views with ids but no fields; cast only to check their types
        android.widget.TextView choosePictureTitle = (android.widget.TextView) bindings[1];
        android.widget.ImageView ivClose = (android.widget.ImageView) bindings[2];
        android.widget.ImageView ivGallery = (android.widget.ImageView) bindings[5];
        android.widget.TextView tvCamera = (android.widget.TextView) bindings[7];
        View viewCamera = (View) bindings[6];
        View viewGallery = (View) bindings[4];
        View viewLine = (View) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 0 is the ConstraintLayout root. Its plain tag is cleared above before this binding
        // is stored on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag value this class sets, and executeBindings brings it back
                // to 0.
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
