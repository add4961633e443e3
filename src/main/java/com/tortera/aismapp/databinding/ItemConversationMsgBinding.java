/*
 * Keeps typed references to the views of R.layout.item_conversation_msg, with text views
 * (receiveContentTv, sendContentTv) as the content holders. The static bind attaches to an
 * inflated view of that layout through ViewDataBinding, whose resulting binding stores each child
 * passed to the constructor in a final field. No observable fields are registered, so nothing
 * updates these views except callers writing to them.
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
 * Abstract; the instance bind returns is a subclass, and the class has no constructor a caller can
 * use with new directly.
 */
public abstract class ItemConversationMsgBinding extends ViewDataBinding {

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
     * Five AppCompatTextView fields exist: receiveContentTv, sendContentTv, timeTv, tvHide and
     * tvRetract. The send* and receive* views pair up as avatar, Lottie avatar frame and content
     * text.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView receiveContentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView remoteReadImg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView sendAvatarImg;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sendContentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView timeTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvHide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRetract;
    /**
     * The parameter order must match the field order callers expect. Because five parameters share
     * the AppCompatTextView type, exchanging receiveContentTv and sendContentTv compiles silently
     * yet shows text in the wrong view.
     */
    public ItemConversationMsgBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView errorImg
        , androidx.appcompat.widget.AppCompatImageView ivMsgHide
        , android.widget.ProgressBar loadingBar
        , com.facebook.drawee.view.SimpleDraweeView receiveAvatarImg
        , com.airbnb.lottie.LottieAnimationView receiveAvatarImgFrame
        , androidx.appcompat.widget.AppCompatTextView receiveContentTv
        , androidx.appcompat.widget.AppCompatImageView remoteReadImg
        , com.facebook.drawee.view.SimpleDraweeView sendAvatarImg
        , com.airbnb.lottie.LottieAnimationView sendAvatarImgFrame
        , androidx.appcompat.widget.AppCompatTextView sendContentTv
        , androidx.appcompat.widget.AppCompatTextView timeTv
        , androidx.appcompat.widget.AppCompatTextView tvHide
        , androidx.appcompat.widget.AppCompatTextView tvRetract
    ) {
        // Zero local fields means ViewDataBinding creates no observers for this binding.
        super(_bindingComponent, _root, 0);
        this.errorImg = errorImg;
        this.ivMsgHide = ivMsgHide;
        this.loadingBar = loadingBar;
        this.receiveAvatarImg = receiveAvatarImg;
        this.receiveAvatarImgFrame = receiveAvatarImgFrame;
        this.receiveContentTv = receiveContentTv;
        this.remoteReadImg = remoteReadImg;
        this.sendAvatarImg = sendAvatarImg;
        this.sendAvatarImgFrame = sendAvatarImgFrame;
        this.sendContentTv = sendContentTv;
        this.timeTv = timeTv;
        this.tvHide = tvHide;
        this.tvRetract = tvRetract;
    }

    @NonNull
    public static ItemConversationMsgBinding bind(@NonNull View view) {
        // The result is cast to this type, so a layout id whose binding is another class ends in
        // ClassCastException.
        return (ItemConversationMsgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_conversation_msg);
    }
}
