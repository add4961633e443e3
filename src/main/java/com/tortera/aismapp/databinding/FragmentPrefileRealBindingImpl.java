/*
 * Binds a layout of 54 view slots whose root is a ConstraintLayout. The static table gives each
 * view id a slot, mapBindings fills an array with the views found under the root, and the private
 * constructor passes a chosen subset of them, typed, to the superclass. No variables or observable
 * fields are bound, so mDirtyFlags only records whether a rebind was requested: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings reads it, always under the object's lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentPrefileRealBindingImpl extends FragmentPrefileRealBinding  {

    /**
     * Maps each view resource id to its index in the bindings array. Index 0 is not listed because
     * the root view takes it, so indexes run from 1 to 53.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 1);
        sViewsWithIds.put(R.id.hcn_appBar, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.cl_ly, 4);
        sViewsWithIds.put(R.id.cl_info, 5);
        sViewsWithIds.put(R.id.iv_avatar, 6);
        sViewsWithIds.put(R.id.iv_avatar_frame, 7);
        sViewsWithIds.put(R.id.iv_officials, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_gender, 10);
        sViewsWithIds.put(R.id.iv_vip, 11);
        sViewsWithIds.put(R.id.iv_wealth_level, 12);
        sViewsWithIds.put(R.id.tv_online, 13);
        sViewsWithIds.put(R.id.tvNoOnline, 14);
        sViewsWithIds.put(R.id.tv_user_code, 15);
        sViewsWithIds.put(R.id.tvCity, 16);
        sViewsWithIds.put(R.id.cl_num, 17);
        sViewsWithIds.put(R.id.v_hot, 18);
        sViewsWithIds.put(R.id.tv_hot, 19);
        sViewsWithIds.put(R.id.tv_hot_hint, 20);
        sViewsWithIds.put(R.id.v_friends, 21);
        sViewsWithIds.put(R.id.tv_friends_num, 22);
        sViewsWithIds.put(R.id.tv_friends, 23);
        sViewsWithIds.put(R.id.v_subscribe, 24);
        sViewsWithIds.put(R.id.tv_subscribe_num, 25);
        sViewsWithIds.put(R.id.tv_subscribe, 26);
        sViewsWithIds.put(R.id.v_follow, 27);
        sViewsWithIds.put(R.id.tv_follow_num, 28);
        sViewsWithIds.put(R.id.tv_follow, 29);
        sViewsWithIds.put(R.id.v_fan, 30);
        sViewsWithIds.put(R.id.tv_fan_num, 31);
        sViewsWithIds.put(R.id.tv_fan, 32);
        sViewsWithIds.put(R.id.v_visitor, 33);
        sViewsWithIds.put(R.id.tv_visitor_num, 34);
        sViewsWithIds.put(R.id.tv_visitor, 35);
        sViewsWithIds.put(R.id.tv_edit, 36);
        sViewsWithIds.put(R.id.tv_introduction, 37);
        sViewsWithIds.put(R.id.iv_set_introduction, 38);
        sViewsWithIds.put(R.id.tv_certification_title, 39);
        sViewsWithIds.put(R.id.iv_certification, 40);
        sViewsWithIds.put(R.id.cl_my_info, 41);
        sViewsWithIds.put(R.id.tv_my_info, 42);
        sViewsWithIds.put(R.id.mv_info, 43);
        sViewsWithIds.put(R.id.cl_photo, 44);
        sViewsWithIds.put(R.id.pv_1, 45);
        sViewsWithIds.put(R.id.pv_2, 46);
        sViewsWithIds.put(R.id.pv_3, 47);
        sViewsWithIds.put(R.id.pv_4, 48);
        sViewsWithIds.put(R.id.tv_all_photo, 49);
        sViewsWithIds.put(R.id.cl_bdsm, 50);
        sViewsWithIds.put(R.id.gv_gift, 51);
        sViewsWithIds.put(R.id.tv_dynamic, 52);
        sViewsWithIds.put(R.id.fl_container, 53);
    }

    public FragmentPrefileRealBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the views under root and puts each view whose id is in sViewsWithIds
        // at the index given there. 54 is one more than the highest index, 53 for fl_container,
        // and null means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, null, sViewsWithIds));
    }
    private FragmentPrefileRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each entry is cast to the type the superclass expects, so if the layout puts another
        // view type at one of these ids, construction fails with a ClassCastException. Entries 1,
        // 3, 4, 5 and 53 are filled but never passed on.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.BdsmInfoView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (com.tortera.aismapp.view.GiftWallView) bindings[51]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (com.tortera.aismapp.view.CertificationInfoView) bindings[40]
            , (com.tortera.aismapp.view.OfficialsView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (com.tortera.aismapp.view.VipView) bindings[11]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[12]
            , (com.tortera.aismapp.view.MeInfoView) bindings[43]
            , (com.tortera.aismapp.view.PhotoStyleView) bindings[45]
            , (com.tortera.aismapp.view.PhotoStyleView) bindings[46]
            , (com.tortera.aismapp.view.PhotoStyleView) bindings[47]
            , (com.tortera.aismapp.view.PhotoStyleView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[24]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before this call, and setRootTag then ties this binding
        // to the root view.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones. This call
        // replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps writes to mDirtyFlags here and in executeBindings visible to
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock and schedules executeBindings instead of
        // running it inline, so the flag stays set until that pass runs.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value and 0x1;
            // only executeBindings brings it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id, ignores the value and stores nothing, so this call never
        // marks the binding dirty.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observable change can trigger a rebind through this path.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Writes to no view; it only clears the flag, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
