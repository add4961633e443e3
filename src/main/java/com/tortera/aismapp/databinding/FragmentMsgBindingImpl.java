/*
 * Maps fifteen view ids to slots 1 through 15 and lets mapBindings collect them from the root into
 * a 16-slot array. Eleven of the slots are cast into the base binding's typed fields, including a
 * refresh layout and header from the SmartRefreshLayout library, a RecyclerView and a
 * SwitchCompat. No variables or observed fields drive the dirty flag: invalidateAll raises it,
 * executeBindings lowers it to zero and hasPendingBindings reads it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortera.aismapp.R;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentMsgBindingImpl extends FragmentMsgBinding {


  /**
   * Shared static table from view id to slot. Its numbers must stay below the array size of 16
   * given to mapBindings.
   */
  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1L;
  static {
    viewIndexMap.put(R.id.cl_notice_permission, 1);
    viewIndexMap.put(R.id.iv_notice_permission_img, 2);
    viewIndexMap.put(R.id.iv_notice_permission_close, 3);
    viewIndexMap.put(R.id.tv_notice_permission, 4);
    viewIndexMap.put(R.id.cl_invisible, 5);
    viewIndexMap.put(R.id.tv_invisible_title, 6);
    viewIndexMap.put(R.id.tv_invisible_des, 7);
    viewIndexMap.put(R.id.sc_undisturbed, 8);
    viewIndexMap.put(R.id.srl_layout, 9);
    viewIndexMap.put(R.id.mh_refresh, 10);
    viewIndexMap.put(R.id.rv_list, 11);
    viewIndexMap.put(R.id.cl_empty, 12);
    viewIndexMap.put(R.id.iv_empty_img, 13);
    viewIndexMap.put(R.id.tv_empty_hint, 14);
    viewIndexMap.put(R.id.tv_empty_refresh, 15);
  }
  public FragmentMsgBindingImpl(View root0, DataBindingComponent bindingComponent) {
      this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 16, null, viewIndexMap));
  }

  private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
      // Each cast must match the base constructor's parameter type at that position. For example,
      // slot 8 goes in as a SwitchCompat, so a different widget under that id throws
      // ClassCastException when the binding is built.
      super(bindingComponent, root0
              ,(ConstraintLayout) bindings[12]
              ,(ConstraintLayout) bindings[5]
              ,(ConstraintLayout) bindings[1]
              ,(AppCompatImageView) bindings[13]
              ,(AppCompatImageView) bindings[3]
              ,(MaterialHeader) bindings[10]
              ,(RecyclerView) bindings[11]
              ,(SwitchCompat) bindings[8]
              ,(SmartRefreshLayout) bindings[9]
              ,(AppCompatTextView) bindings[14]
              ,(AppCompatTextView) bindings[15]
              );
        // Views the base binding keeps no field for; the casts still check their types.
        AppCompatImageView ivNoticePermissionImg = (AppCompatImageView) bindings[2];
        AppCompatTextView tvInvisibleDes = (AppCompatTextView) bindings[7];
        AppCompatTextView tvInvisibleTitle = (AppCompatTextView) bindings[6];
        AppCompatTextView tvNoticePermission = (AppCompatTextView) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        // Invalidation comes last, after the casts and the root tag, so the first rebind is
        // requested for a finished binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while the dirty flag is nonzero, and the read takes the same lock as the
     * writes.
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
     * With nothing to bind, the rebind only zeroes the flag.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
