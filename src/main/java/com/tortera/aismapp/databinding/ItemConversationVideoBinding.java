/*
 * Abstract binding for the item_conversation_video layout that holds sixteen non-null views in
 * final fields. These are paired receive and send avatar, frame, image and play views, plus error,
 * hide, read, loading and text views. The constructor stores each argument once and passes 0
 * observable fields to the base class. bind casts the result of the base bind for that layout.
 */
package com.tortera.aismapp.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemConversationVideoBinding extends ViewDataBinding {
    /**
     * Zero is the count of observable local fields, and the same value is passed to the base
     * constructor below.
     */
    public static final int LOCAL_FIELD_COUNT = 0;

    @NonNull
    public final AppCompatImageView errorImg;

    @NonNull
    public final AppCompatImageView ivMsgHide;

    @NonNull
    public final ProgressBar loadingBar;

    /**
     * Typed as a plain View, so any widget placed at loading_bg can be held.
     */
    @NonNull
    public final View loadingBg;

    @NonNull
    public final SimpleDraweeView receiveAvatarImg;

    @NonNull
    public final LottieAnimationView receiveAvatarImgFrame;

    @NonNull
    public final SimpleDraweeView receiveImage;

    @NonNull
    public final AppCompatImageView receivePlay;

    @NonNull
    public final AppCompatImageView remoteReadImg;

    @NonNull
    public final SimpleDraweeView sendAvatarImg;

    @NonNull
    public final LottieAnimationView sendAvatarImgFrame;

    @NonNull
    public final SimpleDraweeView sendImage;

    @NonNull
    public final AppCompatImageView sendPlay;
    @NonNull
    public final AppCompatTextView timeTv;

    @NonNull
    public final AppCompatTextView tvHide;

    @NonNull
    public final AppCompatTextView tvRetract;

  /**
   * Parameters come in alphabetical order by field name, and a subclass must match that order when
   * it casts its slots. Passing views in a different order would swap fields of the same type
   * without any error.
   */
  public ItemConversationVideoBinding(Object _bindingComponent, View _root
        , AppCompatImageView errorImg
        , AppCompatImageView ivMsgHide
        , ProgressBar loadingBar
        , View loadingBg
        , SimpleDraweeView receiveAvatarImg
        , LottieAnimationView receiveAvatarImgFrame
        , SimpleDraweeView receiveImage
        , AppCompatImageView receivePlay
        , AppCompatImageView remoteReadImg
        , SimpleDraweeView sendAvatarImg
        , LottieAnimationView sendAvatarImgFrame
        , SimpleDraweeView sendImage
        , AppCompatImageView sendPlay
        , AppCompatTextView timeTv
        , AppCompatTextView tvHide
        , AppCompatTextView tvRetract
    ) {
        super(_bindingComponent, _root, 0);
        this.errorImg = errorImg;
        this.ivMsgHide = ivMsgHide;
        this.loadingBar = loadingBar;
        this.loadingBg = loadingBg;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveAvatarImgFrame = receiveAvatarImgFrame;
        this.receiveImage = receiveImage;
        this.receivePlay = receivePlay;
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendAvatarImgFrame = sendAvatarImgFrame;
        this.sendImage = sendImage;
        this.sendPlay = sendPlay;
        this.timeTv = timeTv;
        this.tvHide = tvHide;
        this.tvRetract = tvRetract;
    }

    /**
     * Uses DataBindingUtil's default component; the cast throws if the base bind returns a binding
     * of another type.
     */
    public static ItemConversationVideoBinding bind(View view) {
        return (ItemConversationVideoBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.tortera.aismapp.R.layout.item_conversation_video);
    }
}
