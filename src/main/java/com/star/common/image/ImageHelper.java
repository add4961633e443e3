/*
 * Process-wide facade that forwards every image request to one GlideImageLoaderDisplayer.
 * getInstance creates both objects once using double-checked locking: the unsynchronized first
 * check skips the lock after setup, and the second check inside the lock stops two racing threads
 * from building two instances. The loader methods are instance methods and the constructor is
 * private, so a caller reaches them only after getInstance has filled displayer.
 */
package com.star.common.image;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * 图片加载线程安全单例，使用图片加载时需要先调用ImageHelper.getInstance()，初始化实例对象
 */
public class ImageHelper {
    /**
     * volatile so a thread that sees a non-null instance in the first check also sees the fully
     * built object.
     */
    private static volatile ImageHelper imageHelper;
    /**
     * Assigned only inside getInstance, before the volatile instance that publishes it; every
     * loader method dereferences it.
     */
    private static GlideImageLoaderDisplayer displayer = null;

    private ImageHelper() {
    }

    public static ImageHelper getInstance() {
        if (imageHelper == null) {
            synchronized (ImageHelper.class) {
                if (imageHelper == null) {
                    displayer = new GlideImageLoaderDisplayer();
                    imageHelper = new ImageHelper();
                }
            }
        }
        return imageHelper;
    }

    /**
     * 加载本地图片，居中裁剪，添加默认图
     */
    public void loadFileImage(Context context, File file, ImageView imageView, int defaultImg) {
        displayer.loadFileImage(context, file, imageView, defaultImg);
    }

    /**
     * 加载高斯模糊处理图片
     */
    public void loadImageWithBlur(Context context, String url, ImageView imageView) {
        displayer.loadImageWithBlur(context, url, imageView);
    }

    /**
     * 加载网络图片，居中裁剪
     */
    public void loadNetImage(Context context, String url, ImageView imageView) {
        displayer.loadNetImage(context, url, imageView);
    }

    /**
     * 加载网络图片，不居中裁剪，添加默认图
     */
    public void loadNetImageNoCenterCrop(Context context, String url, ImageView imageView, int defaultImg) {
        displayer.loadNetImageNoCenterCrop(context, url, imageView, defaultImg);
    }

    /**
     * 加载圆形网络图
     */
    public void loadRoundImage(Context context, String url, ImageView imageView, int radius) {
        displayer.loadRoundImage(context, url, imageView, radius);
    }

    /**
     * 加载圆形本地图
     */
    public void loadRoundLocalImage(Context context, File file, ImageView imageView, int radius) {
        // The delegate's name differs: this forwards to loadLocalRoundImage.
        displayer.loadLocalRoundImage(context, file, imageView, radius);
    }

    /**
     * Center-cropped URL load with def as the placeholder resource.
     */
    public void loadNetImage(Context context, String url, ImageView imageView, int def) {
        displayer.loadNetImage(context, url, imageView, def);
    }

    /**
     * Despite the parameter name, the source is a local File; defaultImg shows while loading and
     * on failure.
     */
    public void loadNetImageNoCenterCrop(@NonNull Context context, @NonNull File url, @NonNull ImageView imageView, int defaultImg) {
        displayer.loadNetImageNoCenterCrop(context, url, imageView, defaultImg);
    }
    /**
     * Rounded URL load with defaultImg as the placeholder while loading.
     */
    public void loadRoundImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, int radius, int defaultImg) {
        displayer.loadRoundImage(context, url, imageView, radius, defaultImg);

    }
}
