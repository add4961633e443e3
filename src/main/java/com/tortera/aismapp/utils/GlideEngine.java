/*
 * A single ImageEngine that loads images with Glide for PictureSelector and other callers. Every
 * method first checks ActivityCompatHelper.assertValidRequest on the context and returns without
 * loading if that check fails. Both loadImage variants also return when the ImageView is null.
 * Album covers and grid thumbnails are requested at fixed small sizes and center-cropped.
 */
package com.tortera.aismapp.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

/**
 * Glide-backed image loading, for PictureSelector and for the app's own image views. Requests
 * for a finished activity are dropped.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created when the class loads; the private constructor keeps this the only instance.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine getInstance() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (imageView == null || !ActivityCompatHelper.assertValidRequest(context)) return;
        // override makes Glide decode at maxWidth by maxHeight instead of the view's measured
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // 180 by 180 with a sizeMultiplier of 0.5 loads the cover as a bitmap of about 90 by 90
        // pixels, then center-crops it.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Grid cells load at 200 by 200 and are center-cropped to fill the cell.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        // Stops Glide's requests for this context until resumeRequests is called with it.
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) return;
        Glide.with(context).resumeRequests();
    }
}
