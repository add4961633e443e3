/*
 * Builds typed references to the views of a screen layout. Seventeen ids map to slots 1 through
 * 17, mapBindings fills an 18-slot array from the root, and the private constructor casts the
 * slots and passes fourteen of them to the base binding. No bound expressions sit behind the dirty
 * flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, all
 * under a lock on the binding.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.youth.banner.Banner;

public class FragmentMineBindingImpl extends FragmentMineBinding {


  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  /**
   * Starts at -1, so it reads as pending from the start. Only executeBindings sets it back to
   * zero.
   */
  public long dirtyFlags = -1L;
  static {
    viewIndexMap.put(R.id.iv_avatar_bg, 1);
    viewIndexMap.put(R.id.vp_pics, 2);
    viewIndexMap.put(R.id.v_bg, 3);
    viewIndexMap.put(R.id.fl_container, 4);
    viewIndexMap.put(R.id.v_title_color, 5);
    viewIndexMap.put(R.id.line, 6);
    viewIndexMap.put(R.id.cl_title, 7);
    viewIndexMap.put(R.id.iv_black, 8);
    viewIndexMap.put(R.id.tvEditZl, 9);
    viewIndexMap.put(R.id.iv_more, 10);
    viewIndexMap.put(R.id.ly_title, 11);
    viewIndexMap.put(R.id.tv_wallet, 12);
    viewIndexMap.put(R.id.cl_discount_vip, 13);
    viewIndexMap.put(R.id.iv_discount_vip, 14);
    viewIndexMap.put(R.id.tv_discount_vip_time, 15);
    viewIndexMap.put(R.id.tv_vip, 16);
    viewIndexMap.put(R.id.tv_title, 17);
  }
  /**
   * The array size of 18 is the highest slot, 17, plus one for the root at slot 0. Adding an id at
   * slot 18 would need a larger size here.
   */
  public FragmentMineBindingImpl(View root0, DataBindingComponent bindingComponent) {
      this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 18, null, viewIndexMap));
  }

  private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
      // Arguments follow the base constructor's parameter order, not slot order. Slot 13 comes
      // first, and slot 2 is cast to the Banner type from the banner library; a different view
      // type there throws ClassCastException.
      super(bindingComponent, root0
              ,(ConstraintLayout) bindings[13]
              ,(SimpleDraweeView) bindings[1]
              ,(AppCompatImageView) bindings[8]
              ,(AppCompatImageView) bindings[10]
              ,(View) bindings[6]
              ,(LinearLayout) bindings[11]
              ,(AppCompatTextView) bindings[15]
              ,(AppCompatTextView) bindings[9]
              ,(AppCompatTextView) bindings[17]
              ,(AppCompatTextView) bindings[16]
              ,(AppCompatTextView) bindings[12]
              ,(View) bindings[5]
              ,(Banner) bindings[2]
              ,(View) bindings[3]
              );
        // Views the base binding keeps no field for; the casts still check their types.
        ConstraintLayout clTitle = (ConstraintLayout) bindings[7];
        FrameLayout flContainer = (FrameLayout) bindings[4];
        AppCompatImageView ivDiscountVip = (AppCompatImageView) bindings[14];
        View vBg = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root0);
        invalidateAll();
    }

    /**
     * Sets the dirty bit to 1 under the lock, then requests a rebind outside it.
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

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
