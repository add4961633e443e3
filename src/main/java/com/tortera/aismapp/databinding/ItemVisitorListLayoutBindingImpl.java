/*
 * Binds the visitor list item layout, which holds an avatar, badge views, text fields, a
 * RecyclerView and background views. A static table assigns twenty-one view ids to slots 1–21.
 * mapBindings fills a 22-slot array, and the private constructor passes the typed views, plus the
 * root ConstraintLayout from slot 0, to the base class. The root is then tagged and invalidateAll
 * marks the binding dirty. dirtyFlags, guarded by the lock on this object, is the only state:
 * invalidateAll sets it, hasPendingBindings reports it, and executeBindings clears it without
 * writing anything into the views.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import com.tortera.aismapp.R;

public class ItemVisitorListLayoutBindingImpl extends ItemVisitorListLayoutBinding {

    /**
     * Keys are view ids and values are array slots; each id appears once, so each listed view
     * lands in exactly one slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.v_item_online, 3);
        sViewsWithIds.put(R.id.iv_officials, 4);
        sViewsWithIds.put(R.id.tv_item_name, 5);
        sViewsWithIds.put(R.id.iv_item_vip, 6);
        sViewsWithIds.put(R.id.iv_wealth_level, 7);
        sViewsWithIds.put(R.id.iv_certification, 8);
        sViewsWithIds.put(R.id.tv_item_sign, 9);
        sViewsWithIds.put(R.id.rl_photo, 10);
        sViewsWithIds.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.v_vip_bg, 12);
        sViewsWithIds.put(R.id.ly_info, 13);
        sViewsWithIds.put(R.id.tv_item_gender, 14);
        sViewsWithIds.put(R.id.tv_item_bdsm, 15);
        sViewsWithIds.put(R.id.tv_item_city, 16);
        sViewsWithIds.put(R.id.tv_item_height, 17);
        sViewsWithIds.put(R.id.tv_item_weight, 18);
        sViewsWithIds.put(R.id.tv_item_time, 19);
        sViewsWithIds.put(R.id.tv_visitor_desc, 20);
        sViewsWithIds.put(R.id.tv_visitor_time, 21);
    }

    public ItemVisitorListLayoutBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 21 listed ids plus slot 0 for the root give an array size of 22; a slot index of 22
        // or more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private ItemVisitorListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.tortera.aismapp.view.CertificationView) bindings[8]
            , (com.tortera.aismapp.view.VipView) bindings[6]
            , (com.tortera.aismapp.view.OfficialsView) bindings[4]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[3]
            , (com.tortera.aismapp.view.shapeblur.ShapeBlurView) bindings[12]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every view reference has already been handed to the base class when
        // the first rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1l;
        }
        // Asks the base class to schedule executeBindings for later instead of running it here, so
        // the views are updated on a later pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero right after construction (value 1) and after each invalidateAll; it becomes
            // zero only once executeBindings has run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
