/*
 * Binds the views of a profile layout to typed references. A static table gives each view id a
 * slot number, the public constructor has the data binding library collect the views under the
 * root into an array of that size, and the private constructor casts the slots and hands most of
 * them to the base binding. No variables or observed fields are bound, so the dirty flag only
 * records whether a rebind is pending: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under a lock on the binding.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tortera.aismapp.R;
import com.tortera.aismapp.view.BdsmInfoView;
import com.tortera.aismapp.view.CertificationInfoView;
import com.tortera.aismapp.view.GiftWallView;
import com.tortera.aismapp.view.IntimacyView;
import com.tortera.aismapp.view.MeInfoView;
import com.tortera.aismapp.view.OfficialsView;
import com.tortera.aismapp.view.VirtualVideoView;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.WealthLevelView;
import com.tortera.aismapp.view.textview.GradientTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentMePrefileVirtualBindingImpl extends FragmentMePrefileVirtualBinding {


  /**
   * Maps a view id to its slot in the array that mapBindings fills. It is filled once in the
   * static block below and shared by every instance. Slots run from 1 to 58 with no gaps, and slot
   * 0 is left for the root.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts at -1, with every bit set. invalidateAll then sets it to 1 and executeBindings sets it
   * to 0, and hasPendingBindings treats any nonzero value as pending.
   */
  public long dirtyFlags = -1L;
  static {
    // Each put ties a layout id to one slot, and the private constructor reads slots by these same
    // numbers, so renumbering an entry means changing its cast too. For example, R.id.tv_name is
    // slot 8, and bindings[8] is cast to AppCompatTextView. If the layout lacks an id listed here,
    // its slot stays null and so does the field built from it.
    viewIndexMap.put(R.id.swipe_target, 1);
    viewIndexMap.put(R.id.hcn_appBar, 2);
    viewIndexMap.put(R.id.v_line, 3);
    viewIndexMap.put(R.id.cl_info, 4);
    viewIndexMap.put(R.id.iv_avatar, 5);
    viewIndexMap.put(R.id.iv_avatar_frame, 6);
    viewIndexMap.put(R.id.iv_officials, 7);
    viewIndexMap.put(R.id.tv_name, 8);
    viewIndexMap.put(R.id.tv_switch, 9);
    viewIndexMap.put(R.id.tv_on_switch, 10);
    viewIndexMap.put(R.id.ly_info, 11);
    viewIndexMap.put(R.id.tv_gender, 12);
    viewIndexMap.put(R.id.iv_vip, 13);
    viewIndexMap.put(R.id.iv_wealth_level, 14);
    viewIndexMap.put(R.id.tv_bdsm, 15);
    viewIndexMap.put(R.id.tv_user_code, 16);
    viewIndexMap.put(R.id.cl_num, 17);
    viewIndexMap.put(R.id.v_hot, 18);
    viewIndexMap.put(R.id.tv_hot, 19);
    viewIndexMap.put(R.id.tv_hot_hint, 20);
    viewIndexMap.put(R.id.v_friends, 21);
    viewIndexMap.put(R.id.tv_friends_num, 22);
    viewIndexMap.put(R.id.tv_friends, 23);
    viewIndexMap.put(R.id.v_subscribe, 24);
    viewIndexMap.put(R.id.tv_subscribe_num, 25);
    viewIndexMap.put(R.id.tv_subscribe, 26);
    viewIndexMap.put(R.id.v_follow, 27);
    viewIndexMap.put(R.id.tv_follow_num, 28);
    viewIndexMap.put(R.id.tv_follow, 29);
    viewIndexMap.put(R.id.v_fan, 30);
    viewIndexMap.put(R.id.tv_fan_num, 31);
    viewIndexMap.put(R.id.tv_fan, 32);
    viewIndexMap.put(R.id.v_visitor, 33);
    viewIndexMap.put(R.id.tv_visitor_num, 34);
    viewIndexMap.put(R.id.tv_visitor, 35);
    viewIndexMap.put(R.id.tv_edit, 36);
    viewIndexMap.put(R.id.tv_introduction, 37);
    viewIndexMap.put(R.id.iv_set_introduction, 38);
    viewIndexMap.put(R.id.cl_certification, 39);
    viewIndexMap.put(R.id.tv_my_certification, 40);
    viewIndexMap.put(R.id.tv_certification_details, 41);
    viewIndexMap.put(R.id.iv_certification, 42);
    viewIndexMap.put(R.id.cl_my_info, 43);
    viewIndexMap.put(R.id.tv_my_info, 44);
    viewIndexMap.put(R.id.mv_info, 45);
    viewIndexMap.put(R.id.cl_upload_photo_album, 46);
    viewIndexMap.put(R.id.tv_photo_album, 47);
    viewIndexMap.put(R.id.cl_bdsm, 48);
    viewIndexMap.put(R.id.cl_dynamic_push, 49);
    viewIndexMap.put(R.id.tv_dynamic_num, 50);
    viewIndexMap.put(R.id.gv_gift, 51);
    viewIndexMap.put(R.id.tv_album, 52);
    viewIndexMap.put(R.id.fl_container, 53);
    viewIndexMap.put(R.id.cl_upload, 54);
    viewIndexMap.put(R.id.iv_upload, 55);
    viewIndexMap.put(R.id.tv_upload, 56);
    viewIndexMap.put(R.id.intimacy_view, 57);
    viewIndexMap.put(R.id.iv_virtual_video, 58);
  }
  /**
   * Takes the root of an already inflated layout. mapBindings walks the tree under root0 once, and
   * the resulting array goes to the private constructor, which does all the casting.
   */
  public FragmentMePrefileVirtualBindingImpl(View root0, DataBindingComponent bindingComponent) {
      // 59 is the array size: slot 0 for the root plus slots 1 through 58 from viewIndexMap. An
      // index at or above this size would not fit.
      this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 59, null, viewIndexMap));
  }

  /**
   * The order of the casts passed to super must match the base constructor's parameters one for
   * one. A view of another type in a slot throws ClassCastException while the binding is built.
   */
  private FragmentMePrefileVirtualBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
      // Slot indexes appear out of order because they follow the base constructor's parameters,
      // not the layout's view order: the first argument is slot 48, and the app bar comes sixth as
      // slot 2.
      super(bindingComponent, root0
              ,(BdsmInfoView) bindings[48]
              ,(ConstraintLayout) bindings[49]
              ,(ConstraintLayout) bindings[54]
              ,(ConstraintLayout) bindings[46]
              ,(GiftWallView) bindings[51]
              ,(AppBarLayout) bindings[2]
              ,(SimpleDraweeView) bindings[5]
              ,(LottieAnimationView) bindings[6]
              ,(CertificationInfoView) bindings[42]
              ,(OfficialsView) bindings[7]
              ,(AppCompatImageView) bindings[38]
              ,(VipView) bindings[13]
              ,(WealthLevelView) bindings[14]
              ,(MeInfoView) bindings[45]
              ,(AppCompatTextView) bindings[52]
              ,(AppCompatTextView) bindings[15]
              ,(AppCompatTextView) bindings[41]
              ,(AppCompatTextView) bindings[36]
              ,(AppCompatTextView) bindings[32]
              ,(AppCompatTextView) bindings[31]
              ,(AppCompatTextView) bindings[29]
              ,(AppCompatTextView) bindings[28]
              ,(AppCompatTextView) bindings[23]
              ,(AppCompatTextView) bindings[22]
              ,(AppCompatTextView) bindings[12]
              ,(GradientTextView) bindings[19]
              ,(AppCompatTextView) bindings[37]
              ,(AppCompatTextView) bindings[8]
              ,(AppCompatTextView) bindings[10]
              ,(AppCompatTextView) bindings[25]
              ,(AppCompatTextView) bindings[9]
              ,(AppCompatTextView) bindings[16]
              ,(AppCompatTextView) bindings[35]
              ,(AppCompatTextView) bindings[34]
              ,(View) bindings[30]
              ,(View) bindings[27]
              ,(View) bindings[21]
              ,(View) bindings[18]
              ,(View) bindings[24]
              ,(View) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
              ,(IntimacyView) bindings[57]
              ,(VirtualVideoView) bindings[58]
              );
        // Views the base binding keeps no field for; the casts still check their types.
        ConstraintLayout clCertification = (ConstraintLayout) bindings[39];
        ConstraintLayout clInfo = (ConstraintLayout) bindings[4];
        ConstraintLayout clMyInfo = (ConstraintLayout) bindings[43];
        ConstraintLayout clNum = (ConstraintLayout) bindings[17];
        FrameLayout flContainer = (FrameLayout) bindings[53];
        AppCompatImageView ivUpload = (AppCompatImageView) bindings[55];
        LinearLayout lyInfo = (LinearLayout) bindings[11];
        CoordinatorLayout swipeTarget = (CoordinatorLayout) bindings[1];
        AppCompatTextView tvDynamicNum = (AppCompatTextView) bindings[50];
        AppCompatTextView tvHotHint = (AppCompatTextView) bindings[20];
        AppCompatTextView tvMyCertification = (AppCompatTextView) bindings[40];
        AppCompatTextView tvMyInfo = (AppCompatTextView) bindings[44];
        AppCompatTextView tvPhotoAlbum = (AppCompatTextView) bindings[47];
        AppCompatTextView tvSubscribe = (AppCompatTextView) bindings[26];
        AppCompatTextView tvUpload = (AppCompatTextView) bindings[56];
        View vLine = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root0);
        // Runs last, so the first rebind is requested only once the casts and root tag are in
        // place.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit and asks the base class to schedule executeBindings. The lock
     * guards the write against a concurrent executeBindings, and requestRebind is called after the
     * lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any nonzero dirty value, including the starting -1, and false only after
     * executeBindings has zeroed it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every field id, so a change notification never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no expressions to apply, so a rebind only clears the flag to zero.
     * hasPendingBindings then returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
