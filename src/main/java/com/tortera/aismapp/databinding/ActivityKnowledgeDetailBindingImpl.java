/*
 * Binds the knowledge-detail layout to its views. A static table gives each of fifteen view ids a
 * slot, the public constructor has mapBindings fill a sixteen-slot array from the root view, and
 * the private constructor casts chosen slots to their widget types for the superclass. Nothing is
 * stored by setVariable and executeBindings touches no view, so a rebind only clears dirtyFlags.
 * Every read and write of dirtyFlags in these methods is under synchronized(this), and
 * invalidateAll sets it to 1 at the end of construction, replacing its all-ones starting value.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class ActivityKnowledgeDetailBindingImpl extends ActivityKnowledgeDetailBinding  {

    /**
     * Maps each R.id to its slot in the bindings array; slot 0 is left for the root layout, so ids
     * use 1 to 15, e.g. R.id.webview lands in slot 15 and is cast to WebView below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appCompatImageView3, 1);
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.iv_black, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.iv_officials, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.iv_certification, 7);
        sViewsWithIds.put(R.id.tv_gender, 8);
        sViewsWithIds.put(R.id.iv_vip, 9);
        sViewsWithIds.put(R.id.iv_wealth_level, 10);
        sViewsWithIds.put(R.id.tv_bdsm, 11);
        sViewsWithIds.put(R.id.tv_online, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.iv_more, 14);
        sViewsWithIds.put(R.id.webview, 15);
    }

    public ActivityKnowledgeDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is the fifteen mapped slots plus slot 0; the null argument means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ActivityKnowledgeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order, not slot order, and slots 1 and 3
        // (appCompatImageView3, iv_black) are filled but not passed on; each cast must match the
        // view type in the layout.
        super(bindingComponent, root
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.tortera.aismapp.view.CertificationView) bindings[7]
            , (com.tortera.aismapp.view.OfficialsView) bindings[5]
            , (com.tortera.aismapp.view.VipView) bindings[9]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.webkit.WebView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the binding is marked dirty only after every field and tag is set.
        invalidateAll();
    }

    /**
     * Sets bit 0x1, the only flag this binding uses, then asks for a rebind after leaving the
     * lock.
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

    /**
     * Stores nothing and returns true for any variableId and value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }
    

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    /**
     * No observable field is watched here, so any change notice gets false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
