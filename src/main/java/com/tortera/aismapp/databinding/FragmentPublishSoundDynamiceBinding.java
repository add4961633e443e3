/*
 * Keeps ten views of one recording-and-publish layout as final fields. These are an
 * AudioPlayerView, a Lottie animation, a text input, two RelativeLayout containers, a
 * ConstraintLayout and four text views. The constructor passes the binding component and root to
 * ViewDataBinding and stores each view once.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPublishSoundDynamiceBinding extends ViewDataBinding {

    @NonNull
    public final com.tortera.aismapp.view.AudioPlayerView audioPlayerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout recordedLayout;
    /**
     * etContent is the only editable view in this binding, and its text is read through getText(),
     * which returns an Editable.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText etContent;
    /**
     * reRecordingSound and reStartSound are RelativeLayout containers, not buttons, so taps on
     * them are handled with View click listeners.
     */
    @NonNull
    public final android.widget.RelativeLayout reRecordingSound;
    @NonNull
    public final android.widget.RelativeLayout reStartSound;
    /**
     * rippleLayout is a Lottie animation view despite its layout-style name, so it is driven by
     * calls such as playAnimation and cancelAnimation.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView rippleLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTopic;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecordTip;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRecordTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTextTips;
    public FragmentPublishSoundDynamiceBinding(Object _bindingComponent, View _root
        , com.tortera.aismapp.view.AudioPlayerView audioPlayerView
        , androidx.constraintlayout.widget.ConstraintLayout recordedLayout
        , androidx.appcompat.widget.AppCompatEditText etContent
        , android.widget.RelativeLayout reRecordingSound
        , android.widget.RelativeLayout reStartSound
        , com.airbnb.lottie.LottieAnimationView rippleLayout
        , androidx.appcompat.widget.AppCompatTextView tvTopic
        , androidx.appcompat.widget.AppCompatTextView tvRecordTip
        , androidx.appcompat.widget.AppCompatTextView tvRecordTime
        , androidx.appcompat.widget.AppCompatTextView tvTextTips
    ) {
        // The 0 tells ViewDataBinding that no observable fields are watched here; getRoot()
        // returns _root.
        super(_bindingComponent, _root, 0);
        this.audioPlayerView = audioPlayerView;
        this.recordedLayout = recordedLayout;
        this.etContent = etContent;
        this.reRecordingSound = reRecordingSound;
        this.reStartSound = reStartSound;
        this.rippleLayout = rippleLayout;
        this.tvTopic = tvTopic;
        this.tvRecordTip = tvRecordTip;
        this.tvRecordTime = tvRecordTime;
        this.tvTextTips = tvTextTips;
    }
}
