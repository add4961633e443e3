/*
 * Resolves a fourteen-id layout, built in two constraint sections with logos, names, messages and
 * times, into a DialogMsgPushBinding. mapBindings fills a 15-slot array with the root at 0. Slots
 * 2, 8, 7, 14 and 13 become parent fields, while nine text and image slots are cast only to check
 * their types. The constructor ends by registering on the root and raising the dirty flag. Every
 * later rebind just clears that flag, since nothing is data-bound.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogMsgPushBindingImpl extends DialogMsgPushBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Section one uses ids 2–7 and section two uses ids 8–12. Ids 13 and 14 follow, and the
        // root takes slot 0, giving 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_one, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_msg, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.cl_two, 8);
        sViewsWithIds.put(R.id.iv_logo1, 9);
        sViewsWithIds.put(R.id.tv_name1, 10);
        sViewsWithIds.put(R.id.tv_msg1, 11);
        sViewsWithIds.put(R.id.tv_time1, 12);
        sViewsWithIds.put(R.id.tv_des, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
    }

    public DialogMsgPushBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private DialogMsgPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 must be a SimpleDraweeView and slot 14 a plain TextView. Any other view type
        // there throws ClassCastException while the binding is built.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // views with ids but no fields; cast only to check their types
        androidx.appcompat.widget.AppCompatImageView ivLogo = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        androidx.appcompat.widget.AppCompatImageView ivLogo1 = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        androidx.appcompat.widget.AppCompatTextView tvMsg = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        androidx.appcompat.widget.AppCompatTextView tvMsg1 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        androidx.appcompat.widget.AppCompatTextView tvName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        androidx.appcompat.widget.AppCompatTextView tvName1 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        androidx.appcompat.widget.AppCompatTextView tvTime = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        androidx.appcompat.widget.AppCompatTextView tvTime1 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the 0x1 flag is set after all fields exist, and the rebind it requests
        // finds them in place.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locking on this keeps the flag write consistent with hasPendingBindings and
        // executeBindings, which lock the same object.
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
