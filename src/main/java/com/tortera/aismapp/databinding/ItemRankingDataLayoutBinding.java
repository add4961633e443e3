/*
 * Stores the views of a ranking row in final fields. These are a root ConstraintLayout, an avatar,
 * certification and VIP views, and texts for gender, nickname, score and rank. The constructor
 * initialises ViewDataBinding with no observable fields and then assigns each view once. The class
 * is abstract and must be subclassed with ViewDataBinding's binding methods.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRankingDataLayoutBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    /**
     * Uses the tvItemGender name rather than tvGender, so gender-setting code from the notice
     * bindings needs its field reference changed.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvItemGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvScore;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRanking;
    /**
     * tvScore and tvRanking are both AppCompatTextView and sit next to each other, so reversing
     * them compiles but would show score and rank in each other's place.
     */
    public ItemRankingDataLayoutBinding(Object _bindingComponent, View _root
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.tortera.aismapp.view.CertificationView ivCertification
        , com.tortera.aismapp.view.VipView ivVip
        , androidx.appcompat.widget.AppCompatTextView tvItemGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvScore
        , androidx.appcompat.widget.AppCompatTextView tvRanking
    ) {
        // 0 observable local fields means no data object can trigger a rebind of this row.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivAvatar = ivAvatar;
        this.ivCertification = ivCertification;
        this.ivVip = ivVip;
        this.tvItemGender = tvItemGender;
        this.tvNickname = tvNickname;
        this.tvScore = tvScore;
        this.tvRanking = tvRanking;
    }
}
