/*
 * Holds final references to ten views of one layout: a SimpleDraweeView, two image views, three
 * LinearLayouts and four text views. A subclass passes all of them to the constructor; screen code
 * then reads them as fields.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVoiceCallBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView ivHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivMicrophone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSpeaker;
    /**
     * The three LinearLayouts are declared in the order llAnswerYes, llMicrophone, llSpeaker.
     */
    @NonNull
    public final android.widget.LinearLayout llAnswerYes;
    @NonNull
    public final android.widget.LinearLayout llMicrophone;
    @NonNull
    public final android.widget.LinearLayout llSpeaker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMicrophone;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvNickname;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSpeaker;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTypeTips;
    /**
     * Only ivHead has a type of its own. The other nine come in same-type runs: two image views,
     * three LinearLayouts and four text views (tvMicrophone, tvNickname, tvSpeaker, tvTypeTips). A
     * swap inside any run compiles but binds fields to the wrong views, so the order must match
     * this list.
     */
    public ActivityVoiceCallBinding(Object _bindingComponent, View _root
        , com.facebook.drawee.view.SimpleDraweeView ivHead
        , androidx.appcompat.widget.AppCompatImageView ivMicrophone
        , androidx.appcompat.widget.AppCompatImageView ivSpeaker
        , android.widget.LinearLayout llAnswerYes
        , android.widget.LinearLayout llMicrophone
        , android.widget.LinearLayout llSpeaker
        , androidx.appcompat.widget.AppCompatTextView tvMicrophone
        , androidx.appcompat.widget.AppCompatTextView tvNickname
        , androidx.appcompat.widget.AppCompatTextView tvSpeaker
        , androidx.appcompat.widget.AppCompatTextView tvTypeTips
    ) {
        // The 0 means ViewDataBinding observes no local fields for this binding.
        super(_bindingComponent, _root, 0);
        this.ivHead = ivHead;
        this.ivMicrophone = ivMicrophone;
        this.ivSpeaker = ivSpeaker;
        this.llAnswerYes = llAnswerYes;
        this.llMicrophone = llMicrophone;
        this.llSpeaker = llSpeaker;
        this.tvMicrophone = tvMicrophone;
        this.tvNickname = tvNickname;
        this.tvSpeaker = tvSpeaker;
        this.tvTypeTips = tvTypeTips;
    }
}
