/*
 * Binds the qualification display screen: a title bar, a zoomable PhotoDraweeView and a back text.
 * A 7-slot array from mapBindings supplies five typed fields to the base class. The remaining
 * methods only keep the dirty flag, which executeBindings clears with no view updates.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;
import com.star.common.photodraweeview.PhotoDraweeView;

/**
 * 资质展示
 */
public class ActivityQualificationShowBindingImpl extends ActivityQualificationShowBinding  {

    /**
     * Each id appears once. A duplicate key would overwrite the earlier index in the
     * SparseIntArray.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view id -> index in the bindings array
    static {
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
    }

    public long mDirtyFlags = -1L;

    public ActivityQualificationShowBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size 7 is the root plus iv_bg and the other five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityQualificationShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The PhotoDraweeView mapped to iv_bg at slot 5 goes first, before the title bar views at
        // slots 3 and 1.
        super(bindingComponent, root
            , (PhotoDraweeView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (View) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After this call the root's tag holds this binding instead of the tag cleared just above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True right after construction, because invalidateAll leaves the flag at 1 until a
            // pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
