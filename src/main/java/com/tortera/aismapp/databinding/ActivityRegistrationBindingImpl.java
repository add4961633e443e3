/*
 * Connects the views of the basic registration layout, with its avatar, name, birthday, gender and
 * invite-code rows, to the typed fields of ActivityRegistrationBinding. mapBindings scans the
 * inflated tree once and places each view with an id into the slot sViewsWithIds assigns to it.
 * The private constructor casts chosen slots for the superclass, clears the root's layout tag, and
 * queues a first bind. There are no variables to bind, so the later pass only resets the dirty
 * flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityRegistrationBindingImpl extends ActivityRegistrationBinding {

    /**
     * Id-to-slot table for mapBindings: 24 ids in slots 1 to 24, with slot 0 reserved for the root
     * view.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_ly, 1);
        sViewsWithIds.put(R.id.tvAvatarNotUpload, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.cl_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_upload_avatar_hint, 7);
        sViewsWithIds.put(R.id.cl_info, 8);
        sViewsWithIds.put(R.id.rl_name, 9);
        sViewsWithIds.put(R.id.tv_name_title, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.rl_birthday, 12);
        sViewsWithIds.put(R.id.tv_birthday_title, 13);
        sViewsWithIds.put(R.id.iv_birthday_next, 14);
        sViewsWithIds.put(R.id.tv_birthday, 15);
        sViewsWithIds.put(R.id.rl_gender, 16);
        sViewsWithIds.put(R.id.tv_gender_title, 17);
        sViewsWithIds.put(R.id.iv_gender_next, 18);
        sViewsWithIds.put(R.id.tv_gender, 19);
        sViewsWithIds.put(R.id.iv_gender, 20);
        sViewsWithIds.put(R.id.rl_invite_code, 21);
        sViewsWithIds.put(R.id.tv_invite_code_title, 22);
        sViewsWithIds.put(R.id.et_invite_code, 23);
        sViewsWithIds.put(R.id.tv_star, 24);
    }
    /**
     * Root ConstraintLayout from slot 0, kept here so its tag can be reset.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRegistrationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 25 is the highest slot, 24 for tv_star, plus one, so every mapped view has room in the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private ActivityRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: for example the first
        // argument is cl_avatar from slot 5 and the fifth is the SimpleDraweeView iv_avatar from
        // slot 6. A layout view of another class at any of these ids makes the cast throw.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the tag mapBindings used to recognise the root.
        this.mboundView0.setTag(null);
        // Links the root view back to this binding through its tag.
        setRootTag(root);
        // Flags everything dirty and requests the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit covers all state since no variables exist; all access to mDirtyFlags is
                // under this lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever a flag bit is set, including the all-ones value the
            // field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass, since no view properties are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
