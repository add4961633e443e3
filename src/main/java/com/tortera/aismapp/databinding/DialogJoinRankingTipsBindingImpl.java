/*
 * Resolves thirteen views of a layout: twelve ids map to slots 1–12, and slot 0 is the root
 * container. Eight slots are cast and handed to the parent constructor, while slots 2, 5, 8 and 10
 * are cast only as a type check. The binding then marks itself dirty. No data is bound, so the
 * methods below only track and clear mDirtyFlags.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class DialogJoinRankingTipsBindingImpl extends DialogJoinRankingTipsBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve entries plus the root give the 13 slots passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView7, 1);
        sViewsWithIds.put(R.id.rellll, 2);
        sViewsWithIds.put(R.id.ivRankingBg, 3);
        sViewsWithIds.put(R.id.ivTitile, 4);
        sViewsWithIds.put(R.id.llttt, 5);
        sViewsWithIds.put(R.id.tv_title1, 6);
        sViewsWithIds.put(R.id.tv_title2, 7);
        sViewsWithIds.put(R.id.ly_ok, 8);
        sViewsWithIds.put(R.id.tv_ranking, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.tv_confirm, 11);
        sViewsWithIds.put(R.id.tv_tit, 12);
    }

    public DialogJoinRankingTipsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private DialogJoinRankingTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: 3, 4, 11, 9, 12, 6, 7,
        // then 1. A new id therefore needs matching edits here and in the table.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // views with ids but no fields; cast only to check their types
        androidx.appcompat.widget.AppCompatImageView headerImage = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        // Slots 10, 5, 8 and 2 have no parent field. If a layout change alters their view types,
        // these casts fail with ClassCastException at construction.
        View line = (View) bindings[10];
        android.widget.LinearLayout titleLayout = (android.widget.LinearLayout) bindings[5];
        android.widget.LinearLayout okLayout = (android.widget.LinearLayout) bindings[8];
        android.widget.RelativeLayout rankingLayout = (android.widget.RelativeLayout) bindings[2];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view back to this binding so the root can later be used to look it up.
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
            if (mDirtyFlags != 0) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
