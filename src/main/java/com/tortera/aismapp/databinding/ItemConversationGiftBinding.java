package com.tortera.aismapp.databinding;

import android.view.View;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortera.aismapp.R;

public abstract class ItemConversationGiftBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView a;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivReceiveGift;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView b;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivSendGift;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView c;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final android.widget.ProgressBar d;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView e;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView f;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receiveGift;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout g;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveGiftImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveGiftAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView h;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView receiveGiftName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView i;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView remoteReadImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView readStatus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView j;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendAvatarImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView k;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView l;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sendGift;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout m;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendGiftImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendGiftAvatar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView n;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sendGiftName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView o;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView p;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView q;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView r;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetract;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView s;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView t;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView u;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftTypeFlag;
    public ItemConversationGiftBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView errorImg
        , com.facebook.drawee.view.SimpleDraweeView ivReceiveGift
        , com.facebook.drawee.view.SimpleDraweeView ivSendGift
        , android.widget.ProgressBar loadingBar
        , com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg
        , com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame
        , androidx.constraintlayout.widget.ConstraintLayout receiveGift
        , com.facebook.drawee.view.SimpleDraweeView receiveGiftImg
        , androidx.appcompat.widget.AppCompatTextView receiveGiftName
        , androidx.appcompat.widget.AppCompatImageView remoteReadImg
        , com.facebook.drawee.view.SimpleDraweeView sendAvatarImg
        , com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame
        , androidx.constraintlayout.widget.ConstraintLayout sendGift
        , com.facebook.drawee.view.SimpleDraweeView sendGiftImg
        , androidx.appcompat.widget.AppCompatTextView sendGiftName
        , androidx.appcompat.widget.AppCompatTextView timeTv
        , androidx.appcompat.widget.AppCompatTextView tvReceiveGift
        , androidx.appcompat.widget.AppCompatTextView tvReceiveName
        , androidx.appcompat.widget.AppCompatTextView tvRetract
        , androidx.appcompat.widget.AppCompatTextView tvSendGift
        , androidx.appcompat.widget.AppCompatTextView tvSendName
        , androidx.appcompat.widget.AppCompatImageView giftTypeFlag
    ) {
        super(_bindingComponent, _root, 0);
        this.errorImg = errorImg;
        this.a = errorImg;
        this.ivReceiveGift = ivReceiveGift;
        this.b = ivReceiveGift;
        this.ivSendGift = ivSendGift;
        this.c = ivSendGift;
        this.loadingBar = loadingBar;
        this.d = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.e = receiveAvatarImg;
        this.receiveAvatarImgFrame = receiveAvatarImgFrame;
        this.f = receiveAvatarImgFrame;
        this.receiveGift = receiveGift;
        this.g = receiveGift;
        this.receiveGiftImg = receiveGiftImg;
        this.receiveGiftAvatar = receiveGiftImg;
        this.h = receiveGiftImg;
        this.receiveGiftName = receiveGiftName;
        this.i = receiveGiftName;
        this.remoteReadImg = remoteReadImg;
        this.readStatus = remoteReadImg;
        this.j = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.k = sendAvatarImg;
        this.sendAvatarImgFrame = sendAvatarImgFrame;
        this.l = sendAvatarImgFrame;
        this.sendGift = sendGift;
        this.m = sendGift;
        this.sendGiftImg = sendGiftImg;
        this.sendGiftAvatar = sendGiftImg;
        this.n = sendGiftImg;
        this.sendGiftName = sendGiftName;
        this.o = sendGiftName;
        this.timeTv = timeTv;
        this.p = timeTv;
        this.tvReceiveGift = tvReceiveGift;
        this.q = tvReceiveGift;
        this.tvReceiveName = tvReceiveName;
        this.r = tvReceiveName;
        this.tvRetract = tvRetract;
        this.s = tvRetract;
        this.tvSendGift = tvSendGift;
        this.t = tvSendGift;
        this.tvSendName = tvSendName;
        this.u = tvSendName;
        this.giftTypeFlag = giftTypeFlag;
    }

    @NonNull
    public static ItemConversationGiftBinding bind(@NonNull View view) {
        return (ItemConversationGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_gift);
    }
}
