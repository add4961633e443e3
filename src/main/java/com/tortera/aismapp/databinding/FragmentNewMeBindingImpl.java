/*
 * Gives typed access to the views of the profile ("me") screen layout and tracks its data-binding
 * dirty state. A static table places 61 view ids in slots 1 to 61 of a 62-slot array, and
 * mapBindings fills that array from the inflated tree. The private constructor hands a subset of
 * those slots to the superclass in that class's parameter order, which differs from slot order.
 * After that it records the binding on the root and marks it dirty. The rebind methods share
 * mDirtyFlags under a lock on the instance. No variable or observable field is bound, so a rebind
 * only resets the flag.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentNewMeBindingImpl extends FragmentNewMeBinding  {

    /**
     * Each value is the slot mapBindings uses for that id. Slot 0 is the root, so the values run
     * from 1 to 61 with no gaps or repeats.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Takes slot 1, the first after the root; bindings[1] is later passed on as a
        // SimpleDraweeView.
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar_bg, 1);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_b, 2);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_bg, 3);
        sViewsWithIds.put(com.tortera.aismapp.R.id.line, 4);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_line, 5);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_info, 6);
        sViewsWithIds.put(com.tortera.aismapp.R.id.vvvv, 7);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar, 8);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_avatar_frame, 9);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_officials, 10);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_name, 11);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_vip, 12);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_more, 13);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_user_code, 14);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_edit, 15);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_num, 16);
        // The counters come in groups of three: a backing view, a number text and a label, e.g.
        // v_hot 17, tv_hot 18, tv_hot_hint 19. The backing views (slots 29, 26, 20, 17, 23 and 32)
        // are passed together near the end of the super call.
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_hot, 17);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_hot, 18);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_hot_hint, 19);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_friends, 20);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_friends_num, 21);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_friends, 22);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_subscribe, 23);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_subscribe_num, 24);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_subscribe, 25);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_follow, 26);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_follow_num, 27);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_follow, 28);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_fan, 29);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_fan_num, 30);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_fan, 31);
        sViewsWithIds.put(com.tortera.aismapp.R.id.v_visitor, 32);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_visitor_num, 33);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_visitor, 34);
        // Slot 35 is passed to the superclass cast to ConstraintLayout, so this id must sit on a
        // ConstraintLayout in the layout.
        sViewsWithIds.put(com.tortera.aismapp.R.id.clVip, 35);
        sViewsWithIds.put(com.tortera.aismapp.R.id.appCompatTextView2, 36);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_report, 37);
        sViewsWithIds.put(com.tortera.aismapp.R.id.llCz, 38);
        sViewsWithIds.put(com.tortera.aismapp.R.id.clWallet, 39);
        sViewsWithIds.put(com.tortera.aismapp.R.id.appCompatTextView3, 40);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvTipsText, 41);
        sViewsWithIds.put(com.tortera.aismapp.R.id.clShpoping, 42);
        sViewsWithIds.put(com.tortera.aismapp.R.id.appCompatTextView4, 43);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_certification, 44);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_my_certification, 45);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tv_certification_details, 46);
        sViewsWithIds.put(com.tortera.aismapp.R.id.iv_certification, 47);
        sViewsWithIds.put(com.tortera.aismapp.R.id.llContainer1, 48);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvDynamic, 49);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvPhoto, 50);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvKnapsack, 51);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvRankingLisk, 52);
        sViewsWithIds.put(com.tortera.aismapp.R.id.cl_bdsm, 53);
        sViewsWithIds.put(com.tortera.aismapp.R.id.llContainer2, 54);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvVipPrivilege, 55);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvPrivacyCenter, 56);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvCustomerService, 57);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvFraudGuide, 58);
        sViewsWithIds.put(com.tortera.aismapp.R.id.tvSystemSettings, 59);
        // Slot 60 is the final argument of the super call, passed as a plain View.
        sViewsWithIds.put(com.tortera.aismapp.R.id.view444, 60);
        sViewsWithIds.put(com.tortera.aismapp.R.id.fl_container, 61);
    }

    // Non-zero while a rebind is pending; starts with all bits set.
    public long mDirtyFlags = -1L;

    public FragmentNewMeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 62 is the 61 mapped ids plus the root in slot 0. Adding an id to the table
        // without raising this size would put its slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, null, sViewsWithIds));
    }
    private FragmentNewMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass parameters, not the slots. The first argument is
        // bindings[40] (appCompatTextView3), then bindings[53] (cl_bdsm) cast to BdsmInfoView.
        // Slot 9 (iv_avatar_frame) goes in as a LottieAnimationView. Any cast that does not match
        // the view actually inflated throws ClassCastException while the binding is being built.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.tortera.aismapp.view.BdsmInfoView) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.tortera.aismapp.view.CertificationInfoView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.tortera.aismapp.view.OfficialsView) bindings[10]
            , (com.tortera.aismapp.view.VipView) bindings[12]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[55]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[60]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so the library can find it from the view.
        setRootTag(root);
        // Must come after the super call and tag setup so the requested rebind sees finished
        // fields; it lowers the flag from -1 to 1.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock makes the 64-bit write atomic and visible to the thread that later runs
        // executeBindings, which a bare long field would not guarantee.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Made outside the lock; the library then schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means pending, whether the initial -1 or the 1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Answers true for every variable id yet keeps nothing, so setting a variable never
        // changes a view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flag is the only work, and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
}
