/*
 * Stores the views of an audio recording overlay: a Lottie animation, a hint image, a cancel hint
 * text, a close icon, three ivVoiceUp icons and a duration label. As an abstract ViewDataBinding
 * subclass it keeps eight views, one per field, with no aliases.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutImRecordAudioBinding extends ViewDataBinding {

    /**
     * The binding neither loads nor starts any animation, so playback is left to the code that
     * shows the overlay.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView imRecordAudioAnim1;
    @NonNull
    public final android.widget.ImageView ivHoldToTalkHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvCancelHint;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoiceClose;
    /**
     * The three ivVoiceUp views are separate widgets of one type, so code that changes them in
     * turn must address each numbered field.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoiceUp1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoiceUp2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoiceUp3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvDuration;
    public LayoutImRecordAudioBinding(Object _bindingComponent, View _root
        , com.airbnb.lottie.LottieAnimationView imRecordAudioAnim1
        , android.widget.ImageView ivHoldToTalkHint
        , androidx.appcompat.widget.AppCompatTextView tvCancelHint
        , androidx.appcompat.widget.AppCompatImageView ivVoiceClose
        , androidx.appcompat.widget.AppCompatImageView ivVoiceUp1
        , androidx.appcompat.widget.AppCompatImageView ivVoiceUp2
        , androidx.appcompat.widget.AppCompatImageView ivVoiceUp3
        , androidx.appcompat.widget.AppCompatTextView tvDuration
    ) {
        // A local field count of 0 means no observable data fields are tracked.
        super(_bindingComponent, _root, 0);
        this.imRecordAudioAnim1 = imRecordAudioAnim1;
        this.ivHoldToTalkHint = ivHoldToTalkHint;
        this.tvCancelHint = tvCancelHint;
        this.ivVoiceClose = ivVoiceClose;
        this.ivVoiceUp1 = ivVoiceUp1;
        this.ivVoiceUp2 = ivVoiceUp2;
        this.ivVoiceUp3 = ivVoiceUp3;
        this.tvDuration = tvDuration;
    }
}
