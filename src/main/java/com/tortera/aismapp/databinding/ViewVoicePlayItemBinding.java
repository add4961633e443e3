/*
 * Binds view_voice_play_item, a LinearLayout row with a play icon, a Lottie animation view and a
 * play-time text. bind, the only factory, takes an already inflated root, casts it to
 * LinearLayout, fetches the three children by id and exposes them as final fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tortera.aismapp.R;

/**
 * View binding for view_voice_play_item.xml, written as the view binding compiler would.
 */
public final class ViewVoicePlayItemBinding implements ViewBinding {
    @NonNull
    public final android.widget.LinearLayout rootView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView receiveVoiceIcon;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvPlayTime;

    private ViewVoicePlayItemBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivPlay, @NonNull com.airbnb.lottie.LottieAnimationView receiveVoiceIcon, @NonNull androidx.appcompat.widget.AppCompatTextView tvPlayTime) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.receiveVoiceIcon = receiveVoiceIcon;
        this.tvPlayTime = tvPlayTime;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewVoicePlayItemBinding bind(@NonNull View rootView) {
        // A root of any other type throws ClassCastException at the cast. The three ids are
        // resolved in constructor parameter order.
        return new ViewVoicePlayItemBinding((android.widget.LinearLayout) rootView,
                rootView.findViewById(R.id.iv_play),
                rootView.findViewById(R.id.receive_voice_icon),
                rootView.findViewById(R.id.tv_play_time));
    }
}
