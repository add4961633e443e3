/*
 * Implements the image-loader interface on Glide. Each method builds RequestOptions, then runs
 * Glide.with(context).load(source).apply(options).into(imageView). The variants differ only in
 * source (URL string or File), in cropping, rounding or blur, and in whether a placeholder or
 * error drawable is set. Glide.with ties each request to the context's lifecycle.
 */
package com.star.common.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.star.common.image.transform.GlideRoundTransformCenterCrop;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class GlideImageLoaderDisplayer implements IImageLoaderDisplayer {

    @Override
    public void loadFileImage(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int defaultImg) {
        // defaultImg is a drawable resource shown as the placeholder while the file decodes.
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context).load(file).placeholder(defaultImg).apply(options).into(imageView);
    }

    @Override
    public void loadImageWithBlur(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // transforms replaces any other transformation, so the blurred image is not
        // center-cropped; BlurTransformation uses its no-argument defaults.
        RequestOptions options = new RequestOptions().transforms(new BlurTransformation());
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadLocalImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop();
        // Wrapping the path in a File makes Glide load it as a file rather than interpret the
        // string.
        Glide.with(context).load(new File(path)).apply(options).into(imageView);
    }

    @Override
    public void loadLocalRoundImage(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int radius) {
        // Rounding and cropping both come from GlideRoundTransformCenterCrop built with this
        // radius; no placeholder is set.
        RequestOptions options = new RequestOptions().transforms(new GlideRoundTransformCenterCrop(context, radius));
        Glide.with(context).load(file).apply(options).into(imageView);
    }

    @Override
    public void loadNetImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions().centerCrop();
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadNetImageNoCenterCrop(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultImg) {
        // Empty options keep the source's own scaling, unlike the centerCrop variants.
        RequestOptions options = new RequestOptions();
        Glide.with(context).load(url).placeholder(defaultImg).apply(options).into(imageView);
    }

    @Override
    public void loadRoundImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius) {
        RequestOptions options = new RequestOptions().transforms(new GlideRoundTransformCenterCrop(context, radius));
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    @Override
    public void loadNetImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int def) {
        RequestOptions options = new RequestOptions().centerCrop();
        // Same as the three-argument loadNetImage, plus a placeholder resource shown while
        // loading.
        Glide.with(context).load(url).placeholder(def).apply(options).into(imageView);
    }

    @Override
    public void loadNetImageNoCenterCrop(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int defaultImg) {
        RequestOptions options = new RequestOptions();
        // defaultImg serves as both placeholder and error drawable, so a missing or unreadable
        // file leaves it showing.
        Glide.with(context).load(file).placeholder(defaultImg).error(defaultImg).apply(options).into(imageView);
    }

    @Override
    public void loadRoundImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius, int def) {
        RequestOptions options = new RequestOptions().transforms(new GlideRoundTransformCenterCrop(context, radius));
        // Unlike the four-argument loadRoundImage, a placeholder resource shows while the URL
        // loads.
        Glide.with(context).load(url).apply(options).placeholder(def).into(imageView);
    }
}
