/*
 * Gathers thirty-four views of one layout into final public fields, ranging from ConstraintLayout
 * containers, two RecyclerViews and a pull-to-refresh layout to a switch, a Fresco image view and
 * twelve text views. The abstract constructor takes every view as a positional argument, forwards
 * the root and binding component to ViewDataBinding with no observed local fields, and then
 * assigns each field once. Because every field is final, replacing a view means building a new
 * binding object rather than reassigning a field.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.function.chat.view.ImInputLayout inputLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clInvisible;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoVipLimit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTaNoVipLimit;
    @NonNull
    public final android.widget.FrameLayout flQuickGreetings;
    /**
     * ivAvatar is a Fresco SimpleDraweeView, and images reach it through setImageURI or a Drawee
     * controller rather than through a bitmap set by hand.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    /**
     * ivBg is declared as a plain View despite its prefix, so only View methods such as
     * setBackground or setVisibility are available without a cast.
     */
    @NonNull
    public final android.view.View ivBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final com.tortera.aismapp.view.CertificationView ivCertification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMore;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView ivOfficials;
    @NonNull
    public final com.tortera.aismapp.view.VipView ivVip;
    @NonNull
    public final com.tortera.aismapp.view.WealthLevelView ivWealthLevel;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout layoutWarning;
    /**
     * refreshHeader is a MaterialHeader from the same SmartRefreshLayout library as refreshLayout.
     * Pull-to-refresh callbacks are registered on refreshLayout through setOnRefreshListener, not
     * on the header.
     */
    @NonNull
    public final com.scwang.smart.refresh.header.MaterialHeader refreshHeader;
    @NonNull
    public final com.tortera.aismapp.function.chat.view.ImRecordAudioView recordAudioView;
    /**
     * rvQuickGreetings and rvList share a type, so they must not be swapped in the constructor
     * call. Each needs its own adapter and layout manager before it shows any rows.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQuickGreetings;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * On a SwitchCompat, setChecked fires any attached OnCheckedChangeListener when the state
     * changes, so restoring switchUndisturbed from saved data with the listener attached also runs
     * that listener.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchUndisturbed;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBdsm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForcedTop;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvForcedTopSuecces;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFraudWarning;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendsHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvGender;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoFriendsLimit;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNoVipHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvOnline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTaNoVipHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvToInvisible;
    /**
     * Twelve text views, four ConstraintLayouts, two image views, two plain Views and two
     * RecyclerViews each share a type, so a misplaced argument compiles and silently binds the
     * wrong widget.
     */
    public ActivityConversationBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.function.chat.view.ImInputLayout inputLayout
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout clInvisible
        , androidx.constraintlayout.widget.ConstraintLayout clNoVipLimit
        , androidx.constraintlayout.widget.ConstraintLayout clTaNoVipLimit
        , android.widget.FrameLayout flQuickGreetings
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , android.view.View ivBg
        , androidx.appcompat.widget.AppCompatImageView ivBack
        , com.tortera.aismapp.view.CertificationView ivCertification
        , androidx.appcompat.widget.AppCompatImageView ivMore
        , com.tortera.aismapp.view.OfficialsView ivOfficials
        , com.tortera.aismapp.view.VipView ivVip
        , com.tortera.aismapp.view.WealthLevelView ivWealthLevel
        , android.view.View line
        , android.widget.LinearLayout layoutWarning
        , com.scwang.smart.refresh.header.MaterialHeader refreshHeader
        , com.tortera.aismapp.function.chat.view.ImRecordAudioView recordAudioView
        , androidx.recyclerview.widget.RecyclerView rvQuickGreetings
        , androidx.recyclerview.widget.RecyclerView rvList
        , androidx.appcompat.widget.SwitchCompat switchUndisturbed
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , androidx.appcompat.widget.AppCompatTextView tvBdsm
        , androidx.appcompat.widget.AppCompatTextView tvForcedTop
        , androidx.appcompat.widget.AppCompatTextView tvForcedTopSuecces
        , androidx.appcompat.widget.AppCompatTextView tvFraudWarning
        , androidx.appcompat.widget.AppCompatTextView tvFriendsHint
        , androidx.appcompat.widget.AppCompatTextView tvGender
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvNoFriendsLimit
        , androidx.appcompat.widget.AppCompatTextView tvNoVipHint
        , androidx.appcompat.widget.AppCompatTextView tvOnline
        , androidx.appcompat.widget.AppCompatTextView tvTaNoVipHint
        , androidx.appcompat.widget.AppCompatTextView tvToInvisible
    ) {
        // Java requires the super call to come first, so ViewDataBinding holds the root before any
        // field below is assigned.
        super(_bindingComponent, _root, 0);
        // These assignments only store references and set no listener, adapter or text, so callers
        // see each view as the inflated layout left it.
        this.inputLayout = inputLayout;
        this.rootLayout = rootLayout;
        this.clInvisible = clInvisible;
        this.clNoVipLimit = clNoVipLimit;
        this.clTaNoVipLimit = clTaNoVipLimit;
        this.flQuickGreetings = flQuickGreetings;
        this.ivAvatar = ivAvatar;
        this.ivBg = ivBg;
        this.ivBack = ivBack;
        this.ivCertification = ivCertification;
        this.ivMore = ivMore;
        this.ivOfficials = ivOfficials;
        this.ivVip = ivVip;
        this.ivWealthLevel = ivWealthLevel;
        this.line = line;
        this.layoutWarning = layoutWarning;
        this.refreshHeader = refreshHeader;
        this.recordAudioView = recordAudioView;
        this.rvQuickGreetings = rvQuickGreetings;
        this.rvList = rvList;
        this.switchUndisturbed = switchUndisturbed;
        this.refreshLayout = refreshLayout;
        this.tvBdsm = tvBdsm;
        this.tvForcedTop = tvForcedTop;
        this.tvForcedTopSuecces = tvForcedTopSuecces;
        this.tvFraudWarning = tvFraudWarning;
        this.tvFriendsHint = tvFriendsHint;
        this.tvGender = tvGender;
        this.tvNickname = tvNickname;
        this.tvNoFriendsLimit = tvNoFriendsLimit;
        this.tvNoVipHint = tvNoVipHint;
        this.tvOnline = tvOnline;
        this.tvTaNoVipHint = tvTaNoVipHint;
        this.tvToInvisible = tvToInvisible;
    }
}
