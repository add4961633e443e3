/*
 * Binds view_recommend_photot_style, a ConstraintLayout with the same views as the plain
 * photo-style binding plus a background view, a voice play icon and a Lottie animation view. Only
 * bind exists: callers inflate the layout themselves and pass the root, which bind casts and
 * searches for nine ids before handing the results to the private constructor. The binding keeps
 * no state beyond these final references.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_recommend_photot_style.xml, written as the view binding compiler would.
 */
public final class ViewRecommendPhototStyleBinding implements ViewBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivR;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivV;
    /**
     * vBg is typed as a plain View, so only generic View calls such as visibility or background
     * apply to it without a cast.
     */
    @NonNull
    public final android.view.View vBg;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivType1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clType2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivVoicePlay;
    /**
     * Typed as LottieAnimationView, so its animation methods are available directly; ivVoicePlay
     * beside it is a plain AppCompatImageView.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveVoiceIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRealPhoto;

    private ViewRecommendPhototStyleBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull com.facebook.drawee.view.SimpleDraweeView ivR, @NonNull com.facebook.drawee.view.SimpleDraweeView ivV, @NonNull android.view.View vBg, @NonNull com.facebook.drawee.view.SimpleDraweeView ivType1, @NonNull androidx.constraintlayout.widget.ConstraintLayout clType2, @NonNull androidx.appcompat.widget.AppCompatImageView ivPlay, @NonNull androidx.appcompat.widget.AppCompatImageView ivVoicePlay, @NonNull com.airbnb.lottie.LottieAnimationView receiveVoiceIcon, @NonNull androidx.appcompat.widget.AppCompatTextView tvRealPhoto) {
        this.rootView = rootView;
        this.ivR = ivR;
        this.ivV = ivV;
        this.vBg = vBg;
        this.ivType1 = ivType1;
        this.clType2 = clType2;
        this.ivPlay = ivPlay;
        this.ivVoicePlay = ivVoicePlay;
        this.receiveVoiceIcon = receiveVoiceIcon;
        this.tvRealPhoto = tvRealPhoto;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewRecommendPhototStyleBinding bind(@NonNull View rootView) {
        // The root must be a ConstraintLayout or the cast throws. Each findViewById result is
        // inferred to its parameter's type, so an id that points at a view of another type fails
        // with a ClassCastException at this call.
        return new ViewRecommendPhototStyleBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                rootView.findViewById(R.id.iv_r),
                rootView.findViewById(R.id.iv_v),
                rootView.findViewById(R.id.v_bg),
                rootView.findViewById(R.id.iv_type1),
                rootView.findViewById(R.id.cl_type2),
                rootView.findViewById(R.id.iv_play),
                rootView.findViewById(R.id.iv_voice_play),
                rootView.findViewById(R.id.receive_voice_icon),
                rootView.findViewById(R.id.tv_real_photo));
    }
}
