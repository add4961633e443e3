/*
 * Holds the views of a chat-row layout for gifts, mirrored into send and receive sides: avatar,
 * frame, gift container, gift image, name and text views for each. Shared views are an error
 * image, a progress bar, a read marker, a time text, a retract text and giftTypeFlag. The static
 * bind method turns an already-inflated root of this layout into an instance.
 */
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

    /**
     * The fields are alphabetical except giftTypeFlag, which is appended last. Its constructor
     * parameter is last too, so new views must keep field and parameter positions matched.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorImg;
    /**
     * ivReceiveGift, receiveGiftImg and tvReceiveGift each have a send-side twin with the same
     * type. Each gift therefore touches two image views and one text view per side.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivReceiveGift;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivSendGift;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame;
    /**
     * receiveGift and sendGift are the containers for each side. Showing one and hiding the other
     * is left to the code using the binding.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receiveGift;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveGiftImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView receiveGiftName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView remoteReadImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendAvatarImg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sendGift;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendGiftImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sendGiftName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveGift;
    /**
     * Unlike ItemConversationEmojiBinding, this class has no ivMsgHide or tvHide. Code that
     * handles both row types cannot assume those views exist on a gift row.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvReceiveName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetract;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSendName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView giftTypeFlag;
    /**
     * Twenty-two parameters, many of the same type, must arrive in field order. A swap of send and
     * receive views compiles but mirrors the row wrongly.
     */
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
        // Local field count 0: no observable variables are tracked, so no change listeners are set
        // up.
        super(_bindingComponent, _root, 0);
        this.errorImg = errorImg;
        this.ivReceiveGift = ivReceiveGift;
        this.ivSendGift = ivSendGift;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveAvatarImgFrame = receiveAvatarImgFrame;
        this.receiveGift = receiveGift;
        this.receiveGiftImg = receiveGiftImg;
        this.receiveGiftName = receiveGiftName;
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendAvatarImgFrame = sendAvatarImgFrame;
        this.sendGift = sendGift;
        this.sendGiftImg = sendGiftImg;
        this.sendGiftName = sendGiftName;
        this.timeTv = timeTv;
        this.tvReceiveGift = tvReceiveGift;
        this.tvReceiveName = tvReceiveName;
        this.tvRetract = tvRetract;
        this.tvSendGift = tvSendGift;
        this.tvSendName = tvSendName;
        this.giftTypeFlag = giftTypeFlag;
    }

    /**
     * Looks up the binding for R.layout.item_conversation_gift through the default component,
     * which may be null when none was set, then narrows the result to this type. The view should
     * be the root inflated from that layout, or the cast fails with ClassCastException.
     */
    @NonNull
    public static ItemConversationGiftBinding bind(@NonNull View view) {
        return (ItemConversationGiftBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_gift);
    }
}
