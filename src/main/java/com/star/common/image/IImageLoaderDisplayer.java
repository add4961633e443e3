package com.star.common.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * ImageHelper forwards every call to this contract. defaultImg is a drawable resource id that the
 * Glide implementation uses as the placeholder. radius is passed unchanged to
 * GlideRoundTransformCenterCrop. The File overload of loadNetImageNoCenterCrop loads a local file
 * despite its name.
 */
public interface IImageLoaderDisplayer {

    /**
     * 加载网络图片，居中裁剪
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadNetImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载网络图片，居中裁剪
     * 添加默认图
     *
     * @param context
     * @param defaultImg
     * @param url
     * @param imageView
     */
    void loadNetImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultImg);

    /**
     * 加载网络图片，不居中裁剪，添加默认图
     *
     * @param imageView
     * @param url
     * @param context
     * @param defaultImg
     */
    void loadNetImageNoCenterCrop(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int defaultImg);

    /**
     * 加载本地图片文件，不居中裁剪
     * 添加默认图和错误图
     * @param context
     * @param file
     * @param imageView
     * @param defaultImg
     */
    void loadNetImageNoCenterCrop(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int defaultImg);

    /**
     * 加载本地图片，居中裁剪
     *
     * @param context
     * @param path
     * @param imageView
     */
    void loadLocalImage(@NonNull Context context, @NonNull String path, @NonNull ImageView imageView);

    /**
     * 加载本地圆形图片，居中裁剪
     * @param context
     * @param file
     * @param imageView
     * @param radius
     */
    void loadLocalRoundImage(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int radius);

    /**
     * 加载本地图片，居中裁剪，添加默认图
     *
     * @param context
     * @param file
     * @param imageView
     * @param defaultImg
     */
    void loadFileImage(@NonNull Context context, @NonNull File file, @NonNull ImageView imageView, int defaultImg);

    /**
     * 加载高斯模糊处理图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    void loadImageWithBlur(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView);

    /**
     * 加载圆形网络图
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius
     */
    void loadRoundImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius);

    /**
     * 加载圆形网络图
     */
    void loadRoundImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius, int defaultImg);
}
