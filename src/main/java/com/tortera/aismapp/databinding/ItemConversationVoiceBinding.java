/*
 * Keeps typed references to the views of R.layout.item_conversation_voice. Mirrored send* and
 * receive* groups each hold an avatar, a Lottie avatar frame, a Lottie voice animation, a
 * ConstraintLayout container and a length text view. Shared views cover status, loading and time.
 * The static bind passes the default component and layout id to ViewDataBinding and returns the
 * binding it produces. That binding's constructor stores every child view in a final field. No
 * observable fields are tracked, so the animations and texts change only through direct calls on
 * these fields.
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

/**
 * Abstract; the object from bind is a subclass instance.
 */
public abstract class ItemConversationVoiceBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView errorImg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMsgHide;
    @NonNull
    public final android.widget.ProgressBar loadingBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame;
    /**
     * receiveVoiceAnim and sendVoiceAnim are LottieAnimationView like the two avatar frames.
     * Nothing here starts or stops them; playback is driven by whoever holds the binding.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveVoiceAnim;
    /**
     * receiveVoiceRl and sendVoiceRl are the only ConstraintLayout fields, one per direction.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout receiveVoiceRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView receiveVoiceLengthTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView remoteReadImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendAvatarImg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendVoiceAnim;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout sendVoiceRl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sendVoiceLengthTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetract;
    /**
     * Four parameters are LottieAnimationView and five are AppCompatTextView, so order must be
     * kept by hand. Exchanging sendVoiceAnim with sendAvatarImgFrame compiles but plays the voice
     * animation in the avatar frame.
     */
    public ItemConversationVoiceBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView errorImg
        , androidx.appcompat.widget.AppCompatImageView ivMsgHide
        , android.widget.ProgressBar loadingBar
        , com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg
        , com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame
        , com.airbnb.lottie.LottieAnimationView receiveVoiceAnim
        , androidx.constraintlayout.widget.ConstraintLayout receiveVoiceRl
        , androidx.appcompat.widget.AppCompatTextView receiveVoiceLengthTv
        , androidx.appcompat.widget.AppCompatImageView remoteReadImg
        , com.facebook.drawee.view.SimpleDraweeView sendAvatarImg
        , com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame
        , com.airbnb.lottie.LottieAnimationView sendVoiceAnim
        , androidx.constraintlayout.widget.ConstraintLayout sendVoiceRl
        , androidx.appcompat.widget.AppCompatTextView sendVoiceLengthTv
        , androidx.appcompat.widget.AppCompatTextView timeTv
        , androidx.appcompat.widget.AppCompatTextView tvHide
        , androidx.appcompat.widget.AppCompatTextView tvRetract
    ) {
        // Zero local fields: ViewDataBinding sets up no property-change listeners for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.errorImg = errorImg;
        this.ivMsgHide = ivMsgHide;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveAvatarImgFrame = receiveAvatarImgFrame;
        this.receiveVoiceAnim = receiveVoiceAnim;
        this.receiveVoiceRl = receiveVoiceRl;
        this.receiveVoiceLengthTv = receiveVoiceLengthTv;
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendAvatarImgFrame = sendAvatarImgFrame;
        this.sendVoiceAnim = sendVoiceAnim;
        this.sendVoiceRl = sendVoiceRl;
        this.sendVoiceLengthTv = sendVoiceLengthTv;
        this.timeTv = timeTv;
        this.tvHide = tvHide;
        this.tvRetract = tvRetract;
    }

    @NonNull
    public static ItemConversationVoiceBinding bind(@NonNull View view) {
        // The default component may be null. The cast succeeds only when the binding for this
        // layout id is this type; any other binding class throws ClassCastException.
        return (ItemConversationVoiceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_voice);
    }
}
