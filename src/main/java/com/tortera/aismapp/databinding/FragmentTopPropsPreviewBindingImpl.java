/*
 * Binds the top-props preview layout, which holds a header block with an avatar and a name row, a
 * text block, and a card block repeating similar avatar and text views, none with bound values.
 * The constructor fills a 29-slot array through mapBindings, casts 24 entries to the types the
 * base class expects, passes them on and schedules a first pass. After that the only state is
 * mDirtyFlags: invalidateAll and executeBindings write it and hasPendingBindings reads it, each
 * under the instance lock.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentTopPropsPreviewBindingImpl extends FragmentTopPropsPreviewBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 28, and slot 0 is the root, so the array size is 29. A new view
        // needs an unused slot here, a larger size in mapBindings and a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clHeadInfo, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_avatar_frame, 3);
        sViewsWithIds.put(R.id.ivChatBubble, 4);
        sViewsWithIds.put(R.id.clNameInfo, 5);
        sViewsWithIds.put(R.id.iv_officials, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.iv_item_vip, 8);
        sViewsWithIds.put(R.id.iv_wealth_level, 9);
        sViewsWithIds.put(R.id.iv_certification, 10);
        sViewsWithIds.put(R.id.ly_info, 11);
        sViewsWithIds.put(R.id.tv_item_gender, 12);
        sViewsWithIds.put(R.id.tv_item_bdsm, 13);
        sViewsWithIds.put(R.id.tv_item_city, 14);
        sViewsWithIds.put(R.id.tv_user_code, 15);
        sViewsWithIds.put(R.id.tvDescribe, 16);
        sViewsWithIds.put(R.id.ivCardInfo, 17);
        sViewsWithIds.put(R.id.clCardInfo, 18);
        sViewsWithIds.put(R.id.ly_card_info, 19);
        sViewsWithIds.put(R.id.tv_gender, 20);
        sViewsWithIds.put(R.id.iv_wealth_card_level, 21);
        sViewsWithIds.put(R.id.tv_bdsm, 22);
        sViewsWithIds.put(R.id.tv_city, 23);
        sViewsWithIds.put(R.id.tv_day, 24);
        sViewsWithIds.put(R.id.iv_card_avatar, 25);
        sViewsWithIds.put(R.id.tv_address, 26);
        sViewsWithIds.put(R.id.iv_sign, 27);
        sViewsWithIds.put(R.id.tv_sign, 28);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentTopPropsPreviewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 29 is one more than the highest slot, 28 (tv_sign).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private FragmentTopPropsPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, starting at slot 18, then 1 and
        // 5. Several types repeat: SimpleDraweeView sits at 2, 25, 17 and 4, and WealthLevelView
        // at 21 and 9. A swapped index among these still compiles and runs but binds a field to
        // the wrong view, while a type mismatch fails with ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[25]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (com.tortera.aismapp.view.CertificationView) bindings[10]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[4]
            , (com.tortera.aismapp.view.VipView) bindings[8]
            , (com.tortera.aismapp.view.OfficialsView) bindings[6]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[21]
            , (com.tortera.aismapp.view.WealthLevelView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The flag goes from -1 to 1 and the first pass is requested. Neither setVariable nor
        // onFieldChange requests another pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock, so only the flag write is guarded.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // It reads under the same lock as the writers, so the latest value is seen across
                // threads.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and the call returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change marks this binding dirty.
        return false;
    }

    // The layout has no bound expressions, so only the dirty flag is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
