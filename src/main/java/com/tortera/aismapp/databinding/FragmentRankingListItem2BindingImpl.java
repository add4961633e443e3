/*
 * Binds the ranking list layout, which holds a refresh container, a list, three panels with
 * identical widget sets and a separate bottom panel, none with bound values. The constructor lets
 * mapBindings fill a 48-slot array from the view tree, casts 38 of those entries to the widget
 * types the base class expects and passes them on. It then tags the root and schedules a first
 * pass. After that the only state is mDirtyFlags: invalidateAll sets it to 1 and executeBindings
 * clears it, both under the instance lock, and hasPendingBindings reads it.
 */
package com.tortera.aismapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortera.aismapp.R;

public class FragmentRankingListItem2BindingImpl extends FragmentRankingListItem2Binding  {

    /**
     * Keys are view ids and values are array slots. The three repeated panels sit ten slots apart:
     * panel 1 uses 6–15, panel 2 uses 16–25 and panel 3 uses 26–35. So the avatar of panel n is at
     * 7 + 10·(n−1), giving 7, 17 and 27. A new view needs an unused slot here, a larger size in
     * mapBindings and a cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_layout, 1);
        sViewsWithIds.put(R.id.mh_refresh, 2);
        sViewsWithIds.put(R.id.linearLayout3, 3);
        sViewsWithIds.put(R.id.tvTime, 4);
        sViewsWithIds.put(R.id.tvLastWeek, 5);
        sViewsWithIds.put(R.id.clTop1, 6);
        sViewsWithIds.put(R.id.ivAvatar1, 7);
        sViewsWithIds.put(R.id.ivAvatarFrame1, 8);
        sViewsWithIds.put(R.id.clTopNiame1, 9);
        sViewsWithIds.put(R.id.tvItemName1, 10);
        sViewsWithIds.put(R.id.ivItemVip1, 11);
        sViewsWithIds.put(R.id.llItemGender1, 12);
        sViewsWithIds.put(R.id.tvItemGender1, 13);
        sViewsWithIds.put(R.id.iv_certification1, 14);
        sViewsWithIds.put(R.id.tvGoldCoinsNumber1, 15);
        sViewsWithIds.put(R.id.clTop2, 16);
        sViewsWithIds.put(R.id.ivAvatar2, 17);
        sViewsWithIds.put(R.id.ivAvatarFrame2, 18);
        sViewsWithIds.put(R.id.clTopNiame2, 19);
        sViewsWithIds.put(R.id.tvItemName2, 20);
        sViewsWithIds.put(R.id.ivItemVip2, 21);
        sViewsWithIds.put(R.id.llItemGender2, 22);
        sViewsWithIds.put(R.id.tvItemGender2, 23);
        sViewsWithIds.put(R.id.iv_certification2, 24);
        sViewsWithIds.put(R.id.tvGoldCoinsNumber2, 25);
        sViewsWithIds.put(R.id.clTop3, 26);
        sViewsWithIds.put(R.id.ivAvatar3, 27);
        sViewsWithIds.put(R.id.ivAvatarFrame3, 28);
        sViewsWithIds.put(R.id.clTopNiame3, 29);
        sViewsWithIds.put(R.id.tvItemName3, 30);
        sViewsWithIds.put(R.id.ivItemVip3, 31);
        sViewsWithIds.put(R.id.llItemGender3, 32);
        sViewsWithIds.put(R.id.tvItemGender3, 33);
        sViewsWithIds.put(R.id.iv_certification3, 34);
        sViewsWithIds.put(R.id.tvGoldCoinsNumber3, 35);
        sViewsWithIds.put(R.id.ivAwarding, 36);
        sViewsWithIds.put(R.id.rv_list, 37);
        sViewsWithIds.put(R.id.clBottomInfo, 38);
        sViewsWithIds.put(R.id.tvMyPostion, 39);
        sViewsWithIds.put(R.id.iv_Myavatar, 40);
        sViewsWithIds.put(R.id.iv_Myavatar_frame, 41);
        sViewsWithIds.put(R.id.conMystraintLayout4, 42);
        sViewsWithIds.put(R.id.tv_Myitem_name, 43);
        sViewsWithIds.put(R.id.iv_Myitem_vip, 44);
        sViewsWithIds.put(R.id.tv_Myitem_gender, 45);
        sViewsWithIds.put(R.id.iv_Mycertification, 46);
        sViewsWithIds.put(R.id.tvMyNumber, 47);
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;

    public FragmentRankingListItem2BindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 48 is the highest slot, 47 (tvMyNumber), plus one for the root at slot 0. It
        // must exceed every slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, null, sViewsWithIds));
    }
    /**
     * Arguments follow the base constructor's parameter order, not slot order: it starts with
     * bindings[38], then 6, 16 and 26. Each cast must match the view at that slot, or construction
     * throws ClassCastException. Swapping two entries of the same type, such as 7 and 17, still
     * compiles and runs but points the fields at the wrong panels.
     */
    private FragmentRankingListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[28]
            , (com.tortera.aismapp.view.CertificationView) bindings[14]
            , (com.tortera.aismapp.view.CertificationView) bindings[24]
            , (com.tortera.aismapp.view.CertificationView) bindings[34]
            , (com.tortera.aismapp.view.VipView) bindings[11]
            , (com.tortera.aismapp.view.VipView) bindings[21]
            , (com.tortera.aismapp.view.VipView) bindings[31]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[40]
            , (com.airbnb.lottie.LottieAnimationView) bindings[41]
            , (com.tortera.aismapp.view.CertificationView) bindings[46]
            , (com.tortera.aismapp.view.VipView) bindings[44]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // This records the binding on the root view, after the root's plain tag has been cleared,
        // so the binding can later be found from the view.
        setRootTag(root);
        // mDirtyFlags is already -1 here. This call sets it to 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. After construction, 1 and 0 are the
                // only values written.
                mDirtyFlags = 0x1L;
        }
        // This runs outside the lock, so the lock guards only the flag write. The scheduled pass
        // ends in executeBindings, which clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // It reads under the same lock the writers use, so a write from another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not stored, and every call returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    // The layout has no bound expressions, so only the dirty flag is cleared.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
}
