/*
 * Holds direct references to the views of a ranking layout, so callers reach each view as a field
 * instead of looking it up by id again and again. The constructor takes every view in a fixed
 * order and stores each one in a final field. One instance therefore stays tied to one view tree
 * for its whole life. The views fall into three digit-suffixed groups, one un-numbered group
 * prefixed my, a date row, a RecyclerView and a refresh container.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract, so it exists only through a subclass that passes the inflated views to the
 * constructor. ViewDataBinding supplies the shared binding lifecycle, such as getRoot and
 * executePendingBindings.
 */
public abstract class FragmentRankingListItem2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;
    /**
     * clFirst, clSecond and clThird are named with ordinal words, while every other per-slot view
     * here uses the digit 1, 2 or 3. Searches for one slot's views must cover both naming styles.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clFirst;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clSecond;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clThird;
    /**
     * Avatar, Lottie frame, CertificationView, VipView, score, gender and nickname each appear
     * three times, with suffixes 1 to 3. Adding a new per-slot view means adding three fields,
     * three constructor parameters and three assignments, all in matching positions.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar1;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar2;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar3;
    /**
     * LottieAnimationView plays Lottie animations. Nothing in the binding loads or starts them, so
     * playback is driven entirely through these fields.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFrame1;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFrame2;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieFrame3;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification1;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification2;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification3;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView1;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView2;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView3;
    /**
     * The my-prefixed views repeat the per-slot kinds once more without a number. They add
     * tvMyRank, which has no numbered counterpart. Their casing is irregular (ivMycertification,
     * tvMyitemGender), and callers must match it exactly.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivMyAvatar;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieMyFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivMycertification;
    @NonNull
    public final com.tortera.aismapp.view.VipView myVipView;
    @NonNull
    public final android.widget.LinearLayout llCycleDate;
    /**
     * The binding only holds the reference. A layout manager and an adapter still have to be set
     * on this RecyclerView before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRanking;
    /**
     * Pull-to-refresh container from the SmartRefreshLayout library. Refresh and load-more
     * listeners are attached by the code that uses the binding, not here.
     */
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvClickTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyRank;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyitemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMyNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDate;
    /**
     * Most parameters share a few view types. Swapping two of the same type, for example tvScore1
     * and tvScore2, still compiles, but each value then appears in the other slot. The order must
     * follow the field list exactly.
     */
    public FragmentRankingListItem2Binding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout clTop
        , androidx.constraintlayout.widget.ConstraintLayout clFirst
        , androidx.constraintlayout.widget.ConstraintLayout clSecond
        , androidx.constraintlayout.widget.ConstraintLayout clThird
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar1
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar2
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar3
        , com.airbnb.lottie.LottieAnimationView lottieFrame1
        , com.airbnb.lottie.LottieAnimationView lottieFrame2
        , com.airbnb.lottie.LottieAnimationView lottieFrame3
        , com.tortera.aismapp.view.CertificationView ivCertification1
        , com.tortera.aismapp.view.CertificationView ivCertification2
        , com.tortera.aismapp.view.CertificationView ivCertification3
        , com.tortera.aismapp.view.VipView vipView1
        , com.tortera.aismapp.view.VipView vipView2
        , com.tortera.aismapp.view.VipView vipView3
        , com.facebook.drawee.view.SimpleDraweeView ivMyAvatar
        , com.airbnb.lottie.LottieAnimationView lottieMyFrame
        , com.tortera.aismapp.view.CertificationView ivMycertification
        , com.tortera.aismapp.view.VipView myVipView
        , android.widget.LinearLayout llCycleDate
        , androidx.recyclerview.widget.RecyclerView rvRanking
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvScore1
        , androidx.appcompat.widget.AppCompatTextView tvScore2
        , androidx.appcompat.widget.AppCompatTextView tvScore3
        , androidx.appcompat.widget.AppCompatTextView tvItemGender1
        , androidx.appcompat.widget.AppCompatTextView tvItemGender2
        , androidx.appcompat.widget.AppCompatTextView tvItemGender3
        , androidx.appcompat.widget.AppCompatTextView tvNickname1
        , androidx.appcompat.widget.AppCompatTextView tvNickname2
        , androidx.appcompat.widget.AppCompatTextView tvNickname3
        , androidx.appcompat.widget.AppCompatTextView tvClickTitle
        , androidx.appcompat.widget.AppCompatTextView tvMyScore
        , androidx.appcompat.widget.AppCompatTextView tvMyRank
        , androidx.appcompat.widget.AppCompatTextView tvMyitemGender
        , androidx.appcompat.widget.AppCompatTextView tvMyNickname
        , androidx.appcompat.widget.AppCompatTextView tvDate
    ) {
        // A local field count of 0 tells ViewDataBinding that no observable variables are tracked,
        // so no change listeners are registered. _bindingComponent is passed on for any binding
        // adapters that need it.
        super(_bindingComponent, _root, 0);
        this.clTop = clTop;
        this.clFirst = clFirst;
        this.clSecond = clSecond;
        this.clThird = clThird;
        this.ivAvatar1 = ivAvatar1;
        this.ivAvatar2 = ivAvatar2;
        this.ivAvatar3 = ivAvatar3;
        this.lottieFrame1 = lottieFrame1;
        this.lottieFrame2 = lottieFrame2;
        this.lottieFrame3 = lottieFrame3;
        this.ivCertification1 = ivCertification1;
        this.ivCertification2 = ivCertification2;
        this.ivCertification3 = ivCertification3;
        this.vipView1 = vipView1;
        this.vipView2 = vipView2;
        this.vipView3 = vipView3;
        this.ivMyAvatar = ivMyAvatar;
        this.lottieMyFrame = lottieMyFrame;
        this.ivMycertification = ivMycertification;
        this.myVipView = myVipView;
        this.llCycleDate = llCycleDate;
        this.rvRanking = rvRanking;
        this.refreshLayout = refreshLayout;
        this.tvScore1 = tvScore1;
        this.tvScore2 = tvScore2;
        this.tvScore3 = tvScore3;
        this.tvItemGender1 = tvItemGender1;
        this.tvItemGender2 = tvItemGender2;
        this.tvItemGender3 = tvItemGender3;
        this.tvNickname1 = tvNickname1;
        this.tvNickname2 = tvNickname2;
        this.tvNickname3 = tvNickname3;
        this.tvClickTitle = tvClickTitle;
        this.tvMyScore = tvMyScore;
        this.tvMyRank = tvMyRank;
        this.tvMyitemGender = tvMyitemGender;
        this.tvMyNickname = tvMyNickname;
        this.tvDate = tvDate;
    }
}
