/*
 * Turns thirty view ids into slots 1 through 30 and collects them from the root with mapBindings
 * into a 31-slot array. Twenty-one of them are cast into the base binding, including Fresco image
 * views, two RecyclerViews and GradientTextViews, and the other nine are only type-checked
 * locally. The dirty flag carries no expressions: invalidateAll sets it to 1 and requests a
 * rebind, executeBindings sets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.tortera.aismapp.view.VipView;
import com.tortera.aismapp.view.textview.GradientTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public class FragmentMySvipBindingImpl extends FragmentMySvipBinding {


  /**
   * Static and shared by all instances. Each slot number is the array index the constructor later
   * reads, so an id's number and its cast must change together.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Begins at -1 with every bit set, and the constructor's invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;
  static {
    viewIndexMap.put(R.id.line, 1);
    viewIndexMap.put(R.id.v_bg, 2);
    viewIndexMap.put(R.id.cl_vip, 3);
    viewIndexMap.put(R.id.cl_info, 4);
    viewIndexMap.put(R.id.tv_my_member, 5);
    viewIndexMap.put(R.id.ly_info, 6);
    viewIndexMap.put(R.id.iv_avatar_min, 7);
    viewIndexMap.put(R.id.tv_name, 8);
    viewIndexMap.put(R.id.tv_gender, 9);
    viewIndexMap.put(R.id.iv_vip, 10);
    viewIndexMap.put(R.id.tv_privilege_summary, 11);
    viewIndexMap.put(R.id.tv_vip_hint, 12);
    viewIndexMap.put(R.id.iv_avatar, 13);
    viewIndexMap.put(R.id.iv_avatar_frame, 14);
    viewIndexMap.put(R.id.tv_vip_privilege_chat, 15);
    viewIndexMap.put(R.id.rv_vip_privilege_chat, 16);
    viewIndexMap.put(R.id.tv_vip_privilege_title, 17);
    viewIndexMap.put(R.id.rv_vip_privilege, 18);
    viewIndexMap.put(R.id.line1, 19);
    viewIndexMap.put(R.id.iv_forever, 20);
    viewIndexMap.put(R.id.tv_forever, 21);
    viewIndexMap.put(R.id.tv_forever_price, 22);
    viewIndexMap.put(R.id.tv_agreement_text, 23);
    viewIndexMap.put(R.id.iv_agreement_state, 24);
    viewIndexMap.put(R.id.tv_pay_vip, 25);
    viewIndexMap.put(R.id.tv_pay_type, 26);
    viewIndexMap.put(R.id.iv_zfb_select, 27);
    viewIndexMap.put(R.id.iv_zfb, 28);
    viewIndexMap.put(R.id.iv_wx_select, 29);
    viewIndexMap.put(R.id.iv_wx, 30);
  }
  /**
   * The 31 passed to mapBindings is the highest slot, 30, plus one, because the root takes slot 0.
   */
  public FragmentMySvipBindingImpl(View root0, DataBindingComponent bindingComponent) {
      this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 31, null, viewIndexMap));
  }

  private FragmentMySvipBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
      // Casts go in the base constructor's parameter order, so slots appear out of sequence, such
      // as 24 right after 4. Four separate slots (13, 14, 7 and 20) are all taken as
      // SimpleDraweeView, and a view whose type differs from its cast throws ClassCastException
      // here.
      super(bindingComponent, root0
              ,(ConstraintLayout) bindings[4]
              ,(AppCompatImageView) bindings[24]
              ,(SimpleDraweeView) bindings[13]
              ,(SimpleDraweeView) bindings[14]
              ,(SimpleDraweeView) bindings[7]
              ,(SimpleDraweeView) bindings[20]
              ,(VipView) bindings[10]
              ,(AppCompatImageView) bindings[29]
              ,(AppCompatImageView) bindings[27]
              ,(View) bindings[1]
              ,(LinearLayout) bindings[6]
              ,(RecyclerView) bindings[18]
              ,(RecyclerView) bindings[16]
              ,(AppCompatTextView) bindings[23]
              ,(AppCompatTextView) bindings[21]
              ,(AppCompatTextView) bindings[22]
              ,(AppCompatTextView) bindings[9]
              ,(GradientTextView) bindings[8]
              ,(AppCompatTextView) bindings[25]
              ,(GradientTextView) bindings[12]
              ,(View) bindings[2]
              );
        // Views the base binding keeps no field for; the casts still check their types.
        ConstraintLayout clVip = (ConstraintLayout) bindings[3];
        AppCompatImageView ivWx = (AppCompatImageView) bindings[30];
        AppCompatImageView ivZfb = (AppCompatImageView) bindings[28];
        View line1 = (View) bindings[19];
        AppCompatTextView tvMyMember = (AppCompatTextView) bindings[5];
        AppCompatTextView tvPayType = (AppCompatTextView) bindings[26];
        AppCompatTextView tvPrivilegeSummary = (AppCompatTextView) bindings[11];
        AppCompatTextView tvVipPrivilegeChat = (AppCompatTextView) bindings[15];
        AppCompatTextView tvVipPrivilegeTitle = (AppCompatTextView) bindings[17];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root so it can be retrieved from the view.
        setRootTag(root0);
        invalidateAll();
    }

    /**
     * Sets only the low bit. The lock keeps this write from racing with executeBindings, and
     * requestRebind is called after the lock is released.
     */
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No expressions exist, so a rebind only zeroes the flag, which ends the pending state until
     * the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
