/*
 * Resolves the VIP privilege row's icon, title and description into typed fields, with no data
 * variables. mapBindings fills a 4-slot array from the id table, and the private constructor casts
 * the slots into the superclass's parameter order. The dirty flag is shared by invalidateAll (set
 * and request rebind), hasPendingBindings (test) and executeBindings (clear).
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemVipPrivilegeLineBindingImpl extends ItemVipPrivilegeLineBinding  {

    /**
     * Slots 1 to 3 hold the icon, title and description. Slot 0 is the root layout.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip_privilege, 1);
        sViewsWithIds.put(R.id.tv_vip_privilege_title, 2);
        sViewsWithIds.put(R.id.tv_vip_privilege_des, 3);
    }

    public ItemVipPrivilegeLineBindingImpl(@androidx.annotation.NonNull View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Length 4 equals the highest slot 3 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemVipPrivilegeLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects (icon, description, title), so bindings[3] (tv_vip_privilege_des)
        // comes before bindings[2] (tv_vip_privilege_title).
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction, since the field is initialised to all ones.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag, because no expressions need evaluating.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
