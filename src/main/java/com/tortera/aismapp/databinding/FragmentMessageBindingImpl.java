/*
 * Concrete binding for that layout. It maps one id to slot 1, casts it and tags the root, and its
 * dirty flag only records whether a rebind was requested since the last executeBindings.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public class FragmentMessageBindingImpl extends FragmentMessageBinding {


  public static final SparseIntArray viewIndexMap = new SparseIntArray();

  public long dirtyFlags = -1L;
  static {
    // The only mapped id. Slot 0 is the root, so mapBindings is given an array size of 2.
    viewIndexMap.put(R.id.title_bar_layout, 1);
  }
  public FragmentMessageBindingImpl(View root0, DataBindingComponent bindingComponent) {
      this(bindingComponent, root0, ViewDataBinding.mapBindings(bindingComponent, root0, 2, null, viewIndexMap));
  }

  private FragmentMessageBindingImpl(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
      super(bindingComponent, root0);
        // The base binding keeps no field for this view; the cast still checks its type.
        ConstraintLayout titleBarLayout = (ConstraintLayout) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root0);
        // Sets the dirty flag to 1 and requests the first rebind, once the root tag is in place.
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
     * Any nonzero dirty value, including the starting -1, counts as pending, and the read takes
     * the same lock as the writes.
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
     * Nothing is bound, so a rebind just clears the flag to zero.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
