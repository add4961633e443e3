/*
 * Binds the profile screen's large layout of 57 views. A static table gives each view id a slot
 * from 1 to 57, and the constructor gathers the views into a 58-slot array. It passes 44 of them
 * to the base binding and casts other slots locally only to check their types. The views include
 * the app's own widgets, such as BdsmInfoView, GiftWallView and VipView, next to library views for
 * images, animation, paging and tab indicators. One dirty-flag word tracks pending work:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it. No variable or observable field changes what the views show.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.tortera.aismapp.R;

public class FragmentMePrefileRealBindingImpl extends FragmentMePrefileRealBinding  {

    /**
     * Slot table in which each id gets its own slot from 1 to 57, for example R.id.vp_page to 54
     * and R.id.tv_upload to 57; slot 0 is kept for the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 1);
        sViewsWithIds.put(R.id.hcn_appBar, 2);
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.cl_info, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.iv_avatar_frame, 6);
        sViewsWithIds.put(R.id.iv_officials, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_switch, 9);
        sViewsWithIds.put(R.id.tv_on_switch, 10);
        sViewsWithIds.put(R.id.ly_info, 11);
        sViewsWithIds.put(R.id.tv_gender, 12);
        sViewsWithIds.put(R.id.iv_vip, 13);
        sViewsWithIds.put(R.id.iv_wealth_level, 14);
        sViewsWithIds.put(R.id.tv_bdsm, 15);
        sViewsWithIds.put(R.id.tv_user_code, 16);
        sViewsWithIds.put(R.id.tv_perfection_score, 17);
        sViewsWithIds.put(R.id.cl_num, 18);
        sViewsWithIds.put(R.id.v_hot, 19);
        sViewsWithIds.put(R.id.tv_hot, 20);
        sViewsWithIds.put(R.id.tv_hot_hint, 21);
        sViewsWithIds.put(R.id.v_friends, 22);
        sViewsWithIds.put(R.id.tv_friends_num, 23);
        sViewsWithIds.put(R.id.tv_friends, 24);
        sViewsWithIds.put(R.id.v_subscribe, 25);
        sViewsWithIds.put(R.id.tv_subscribe_num, 26);
        sViewsWithIds.put(R.id.tv_subscribe, 27);
        sViewsWithIds.put(R.id.v_follow, 28);
        sViewsWithIds.put(R.id.tv_follow_num, 29);
        sViewsWithIds.put(R.id.tv_follow, 30);
        sViewsWithIds.put(R.id.v_fan, 31);
        sViewsWithIds.put(R.id.tv_fan_num, 32);
        sViewsWithIds.put(R.id.tv_fan, 33);
        sViewsWithIds.put(R.id.v_visitor, 34);
        sViewsWithIds.put(R.id.tv_visitor_num, 35);
        sViewsWithIds.put(R.id.tv_visitor, 36);
        sViewsWithIds.put(R.id.tv_edit, 37);
        sViewsWithIds.put(R.id.tv_introduction, 38);
        sViewsWithIds.put(R.id.iv_set_introduction, 39);
        sViewsWithIds.put(R.id.cl_certification, 40);
        sViewsWithIds.put(R.id.tv_my_certification, 41);
        sViewsWithIds.put(R.id.tv_certification_details, 42);
        sViewsWithIds.put(R.id.iv_certification, 43);
        sViewsWithIds.put(R.id.cl_my_info, 44);
        sViewsWithIds.put(R.id.tv_my_info, 45);
        sViewsWithIds.put(R.id.mv_info, 46);
        sViewsWithIds.put(R.id.cl_upload_photo_album, 47);
        sViewsWithIds.put(R.id.tv_photo_album, 48);
        sViewsWithIds.put(R.id.cl_bdsm, 49);
        sViewsWithIds.put(R.id.cl_dynamic_push, 50);
        sViewsWithIds.put(R.id.tv_dynamic_num, 51);
        sViewsWithIds.put(R.id.gv_gift, 52);
        sViewsWithIds.put(R.id.mi_title, 53);
        sViewsWithIds.put(R.id.vp_page, 54);
        sViewsWithIds.put(R.id.cl_upload, 55);
        sViewsWithIds.put(R.id.iv_upload, 56);
        sViewsWithIds.put(R.id.tv_upload, 57);
    }
    /**
     * Starts at -1, every bit set, so the binding counts as pending from the moment it exists; the
     * constructor's invalidateAll then narrows it to 1.
     */
    public long mMePrefileDirtyFlags = -1L;

    public FragmentMePrefileRealBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 58 is the highest slot, 57, plus one for the root. A new entry in the table needs a new
        // slot number and a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, null, sViewsWithIds));
    }
    private FragmentMePrefileRealBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are in the base constructor's parameter order, not slot order. The first
        // is slot 49 (R.id.cl_bdsm), which must be a BdsmInfoView, and the last is slot 27, which
        // must be an AppCompatTextView. The project's own widget classes in this list must match
        // the layout exactly, or the cast throws a ClassCastException when the binding is built.
        super(bindingComponent, root
            , (com.tortera.aismapp.view.BdsmInfoView) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (com.tortera.aismapp.view.GiftWallView) bindings[52]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.tortera.aismapp.view.CertificationInfoView) bindings[43]
            , (com.tortera.aismapp.view.OfficialsView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (com.tortera.aismapp.view.VipView) bindings[13]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[53]
            , (com.tortera.aismapp.view.MeInfoView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (com.tortera.aismapp.view.textview.GradientTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Views without a field in the base binding are only type-checked.
        ConstraintLayout clCertification = (ConstraintLayout) bindings[40];
        ConstraintLayout clInfo = (ConstraintLayout) bindings[4];
        ConstraintLayout clMyInfo = (ConstraintLayout) bindings[44];
        ConstraintLayout clNum = (ConstraintLayout) bindings[18];
        AppCompatImageView ivUpload = (AppCompatImageView) bindings[56];
        LinearLayout lyInfo = (LinearLayout) bindings[11];
        // The scrolling container in slot 1 has to be a CoordinatorLayout; other container types
        // fail this cast.
        CoordinatorLayout swipeTarget = (CoordinatorLayout) bindings[1];
        AppCompatTextView tvDynamicNum = (AppCompatTextView) bindings[51];
        AppCompatTextView tvHotHint = (AppCompatTextView) bindings[21];
        AppCompatTextView tvMyCertification = (AppCompatTextView) bindings[41];
        AppCompatTextView tvMyInfo = (AppCompatTextView) bindings[45];
        AppCompatTextView tvPhotoAlbum = (AppCompatTextView) bindings[48];
        AppCompatTextView tvSubscribe = (AppCompatTextView) bindings[27];
        // A cast to View succeeds for any widget, so this line only checks that slot 3 holds a
        // view or null.
        View vLine = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can later be retrieved from that view.
        setRootTag(root);
        // Called last, after every slot has been cast and the root tag has been set, so the rebind
        // request only happens once construction has succeeded.
        invalidateAll();
    }

    /**
     * Sets only bit 0, because a single bit covers the whole layout; requestRebind runs after the
     * lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mMePrefileDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag, whether the initial -1 or 1 after invalidateAll, means a rebind is still
     * pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mMePrefileDirtyFlags != 0) {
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
            mMePrefileDirtyFlags = 0;
        }
    }
}
