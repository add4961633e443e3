/*
 * Gives callers typed access to the views of one screen layout so they need not look each view up
 * by id. A caller builds it once with a binding component, the root view and 44 views in a fixed
 * order. The constructor hands the first two to ViewDataBinding and stores the rest, after which
 * no field can change. The class is abstract, so it is used only through a subclass, and it
 * declares nothing but these view fields and the constructor.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNewMeBinding extends ViewDataBinding {

    /**
     * tvPlayFreely is the first of 24 fields typed as AppCompatTextView; text, color and clicks on
     * all of them go through the ordinary TextView API.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlayFreely;
    @NonNull
    public final com.tortera.aismapp.view.BdsmInfoView clBdsm;
    /**
     * fourthEntryView and thirdEntryView are ConstraintLayout containers, while secondEntryView
     * and extraEntryView are text views, so code that treats these entries alike can only rely on
     * methods of View.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout fourthEntryView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clVip;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout thirdEntryView;
    /**
     * Both SimpleDraweeView fields are Fresco image views, so images reach them through
     * setImageURI or a Fresco controller rather than through ImageView setters alone.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivAvatarBackground;
    /**
     * lavAvatarFrame is a Lottie animation view, started and stopped through calls such as
     * playAnimation and cancelAnimation.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lavAvatarFrame;
    @NonNull
    public final com.tortera.aismapp.view.CertificationInfoView certificationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView moreView;
    @NonNull
    public final com.tortera.aismapp.view.OfficialsView officialsView;
    @NonNull
    public final com.tortera.aismapp.view.VipView vipView;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView bindPhoneView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView extraEntryView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView messageView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEditProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowerLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFollowerCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcernLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvConcernCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView authenticationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvFriendCount;
    /**
     * tvPopularityCount is typed as GradientTextView, unlike the other count fields, so code that
     * handles the counts together cannot type it as AppCompatTextView.
     */
    @NonNull
    public final com.tortera.aismapp.view.textview.GradientTextView tvPopularityCount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView anchorView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mediaView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView growthView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSubscribeCount;
    /**
     * Despite its name, animationView is typed as AppCompatTextView, so without a cast only
     * TextView methods are available on it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView animationView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBuyGoldTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvUserCode;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondEntryView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVisitorCount;
    /**
     * followView and the six fields after it, like line above, are typed as plain View, eight in
     * all. Without a cast they expose only View methods such as setOnClickListener and
     * setVisibility.
     */
    @NonNull
    public final android.view.View followView;
    @NonNull
    public final android.view.View friendView;
    @NonNull
    public final android.view.View visitorView;
    @NonNull
    public final android.view.View settingView;
    @NonNull
    public final android.view.View fansView;
    @NonNull
    public final android.view.View liveDataView;
    @NonNull
    public final android.view.View view444;
    /**
     * The constructor takes 46 parameters: the binding component, the root, then the 44 views in
     * field order. Callers pass them by position and most share a type, so swapping neighbours
     * such as tvFollowerLabel and tvFollowerCount still compiles but sends text meant for one view
     * to the other. Any reordering here must be made the same way at every call site.
     */
    public FragmentNewMeBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatTextView tvPlayFreely
        , com.tortera.aismapp.view.BdsmInfoView clBdsm
        , androidx.constraintlayout.widget.ConstraintLayout fourthEntryView
        , androidx.constraintlayout.widget.ConstraintLayout clVip
        , androidx.constraintlayout.widget.ConstraintLayout thirdEntryView
        , com.facebook.drawee.view.SimpleDraweeView ivAvatar
        , com.facebook.drawee.view.SimpleDraweeView ivAvatarBackground
        , com.airbnb.lottie.LottieAnimationView lavAvatarFrame
        , com.tortera.aismapp.view.CertificationInfoView certificationView
        , androidx.appcompat.widget.AppCompatImageView moreView
        , com.tortera.aismapp.view.OfficialsView officialsView
        , com.tortera.aismapp.view.VipView vipView
        , android.view.View line
        , androidx.appcompat.widget.AppCompatTextView bindPhoneView
        , androidx.appcompat.widget.AppCompatTextView extraEntryView
        , androidx.appcompat.widget.AppCompatTextView messageView
        , androidx.appcompat.widget.AppCompatTextView tvEditProfile
        , androidx.appcompat.widget.AppCompatTextView tvFollowerLabel
        , androidx.appcompat.widget.AppCompatTextView tvFollowerCount
        , androidx.appcompat.widget.AppCompatTextView tvConcernLabel
        , androidx.appcompat.widget.AppCompatTextView tvConcernCount
        , androidx.appcompat.widget.AppCompatTextView authenticationView
        , androidx.appcompat.widget.AppCompatTextView tvFriendLabel
        , androidx.appcompat.widget.AppCompatTextView tvFriendCount
        , com.tortera.aismapp.view.textview.GradientTextView tvPopularityCount
        , androidx.appcompat.widget.AppCompatTextView anchorView
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView walletView
        , androidx.appcompat.widget.AppCompatTextView mediaView
        , androidx.appcompat.widget.AppCompatTextView growthView
        , androidx.appcompat.widget.AppCompatTextView tvSubscribeCount
        , androidx.appcompat.widget.AppCompatTextView animationView
        , androidx.appcompat.widget.AppCompatTextView tvBuyGoldTitle
        , androidx.appcompat.widget.AppCompatTextView tvUserCode
        , androidx.appcompat.widget.AppCompatTextView secondEntryView
        , androidx.appcompat.widget.AppCompatTextView tvVisitorLabel
        , androidx.appcompat.widget.AppCompatTextView tvVisitorCount
        , android.view.View followView
        , android.view.View friendView
        , android.view.View visitorView
        , android.view.View settingView
        , android.view.View fansView
        , android.view.View liveDataView
        , android.view.View view444
    ) {
        // The final 0 is ViewDataBinding's count of observable local fields, so this binding
        // reserves no slots for watching observable values. _root becomes the view that getRoot()
        // returns.
        super(_bindingComponent, _root, 0);
        // Each assignment copies one argument into the field of the same name. No line reads
        // another field, so the order of these assignments has no effect.
        this.tvPlayFreely = tvPlayFreely;
        this.clBdsm = clBdsm;
        this.fourthEntryView = fourthEntryView;
        this.clVip = clVip;
        this.thirdEntryView = thirdEntryView;
        this.ivAvatar = ivAvatar;
        this.ivAvatarBackground = ivAvatarBackground;
        this.lavAvatarFrame = lavAvatarFrame;
        this.certificationView = certificationView;
        this.moreView = moreView;
        this.officialsView = officialsView;
        this.vipView = vipView;
        this.line = line;
        this.bindPhoneView = bindPhoneView;
        this.extraEntryView = extraEntryView;
        this.messageView = messageView;
        this.tvEditProfile = tvEditProfile;
        this.tvFollowerLabel = tvFollowerLabel;
        this.tvFollowerCount = tvFollowerCount;
        this.tvConcernLabel = tvConcernLabel;
        this.tvConcernCount = tvConcernCount;
        this.authenticationView = authenticationView;
        this.tvFriendLabel = tvFriendLabel;
        this.tvFriendCount = tvFriendCount;
        this.tvPopularityCount = tvPopularityCount;
        this.anchorView = anchorView;
        this.tvNickname = tvNickname;
        this.walletView = walletView;
        this.mediaView = mediaView;
        this.growthView = growthView;
        this.tvSubscribeCount = tvSubscribeCount;
        this.animationView = animationView;
        this.tvBuyGoldTitle = tvBuyGoldTitle;
        this.tvUserCode = tvUserCode;
        this.secondEntryView = secondEntryView;
        this.tvVisitorLabel = tvVisitorLabel;
        this.tvVisitorCount = tvVisitorCount;
        this.followView = followView;
        this.friendView = friendView;
        this.visitorView = visitorView;
        this.settingView = settingView;
        this.fansView = fansView;
        this.liveDataView = liveDataView;
        this.view444 = view444;
    }
}
