/*
 * Carries seven final references into one inflated layout, including a SurfaceView, after passing
 * the root and binding component to ViewDataBinding. Nothing here reacts to events, and callers
 * read the fields once construction is done.
 */
package com.tortera.aismapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCertificationVideoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivImg;
    @NonNull
    public final android.view.View line;
    /**
     * A SurfaceView draws on a separate surface whose lifecycle is reported through SurfaceHolder
     * callbacks, so drawing on it must wait until surfaceCreated has fired.
     */
    @NonNull
    public final android.view.SurfaceView mSurfaceview;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvRerecord;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvVideoHint;
    /**
     * Four AppCompatTextView parameters sit next to each other, so their order must match
     * tvContent, tvRerecord, tvTime and tvVideoHint exactly.
     */
    public ActivityCertificationVideoBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView ivImg
        , android.view.View line
        , android.view.SurfaceView mSurfaceview
        , androidx.appcompat.widget.AppCompatTextView tvContent
        , androidx.appcompat.widget.AppCompatTextView tvRerecord
        , androidx.appcompat.widget.AppCompatTextView tvTime
        , androidx.appcompat.widget.AppCompatTextView tvVideoHint
    ) {
        super(_bindingComponent, _root, 0);
        this.ivImg = ivImg;
        this.line = line;
        this.mSurfaceview = mSurfaceview;
        this.tvContent = tvContent;
        this.tvRerecord = tvRerecord;
        this.tvTime = tvTime;
        this.tvVideoHint = tvVideoHint;
    }
}
