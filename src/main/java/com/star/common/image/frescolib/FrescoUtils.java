/*
 * Wraps Fresco in static helpers: init sets up the image pipeline once, and the other helpers use
 * it to load, blur, grey, round or prefetch images for SimpleDraweeView instances. init builds a
 * memory-cache supplier, two disk caches and an OkHttp client with 3-second timeouts, then passes
 * them to Fresco.initialize. Helpers that reach Fresco.getImagePipeline or a controller builder
 * need init to have run first. Many load helpers first change the view's GenericDraweeHierarchy
 * (rounding, placeholder, failure image), then attach an ImageRequest, often resized from the
 * view's size. Hierarchy settings stay on the view between calls, so a setting a helper skips
 * keeps its earlier value.
 */
package com.star.common.image.frescolib;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.internal.Supplier;
import com.facebook.common.internal.Suppliers;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.ByteConstants;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.filter.IterativeBoxBlurFilter;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.postprocessors.IterativeBoxBlurPostProcessor;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.systrace.FrescoSystrace;

import common.R;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class FrescoUtils {

    /**
     * Cap on how many decoded bitmaps the memory cache built in init may hold at once, whatever
     * their total byte size.
     */
    private static final int MAX_CACHE_ENTRIES = 128;

    /**
     * 最多100M的磁盘缓存池
     */
    private static final int MAX_DISK_CACHE_SIZE = 100 * 1024 * 1024;
    /**
     * 磁盘空间不足时最多60M
     */
    private static final int MAX_DISK_CACHE_LOW_SIZE = 60 * 1024 * 1024;
    /**
     * 磁盘空间极低时最多20M
     */
    private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 20 * 1024 * 1024;

    /**
     * 小图缓存在磁盘空间不足时最多60M
     */
    private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 60 * 1024 * 1024;
    /**
     * 小图缓存在磁盘空间极低时最多20M
     */
    private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 20 * 1024 * 1024;
    /**
     * 图片缓存默认路径
     */
    private static final String IMAGE_PIPELINE_CACHE_DIR = "ImagePipelineCacheDefault";
    /**
     * Folder name for the small-image disk cache, which init places under the app's internal cache
     * directory, apart from the main cache folder.
     */
    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "ImagePipelineCacheSmall";
    /**
     * 模糊的次数，与 IterativeBoxBlurPostProcessor 的默认值相同
     */
    private static final int BLUR_ITERATIONS = 3;

    /**
     * 清除内存中图片项
     */
    public static void cleanImg(SimpleDraweeView mSimpleDraweeView) {
        // A null view is ignored. Every view helper below starts with the same guard.
        if (mSimpleDraweeView == null) {
            return;
        }
        // A null URI drops the view's current request and image, so the view shows nothing until
        // it gets a new request.
        mSimpleDraweeView.setImageURI((Uri) null);
    }

    public static void cleanMemoryCache() {
        // The guard lets this run before init without reaching Fresco.getImagePipeline, which
        // would otherwise be called before any pipeline exists.
        if (Fresco.hasBeenInitialized()) {
            ImagePipeline imagePipeline = Fresco.getImagePipeline();
            if (imagePipeline != null) {
                // Clears only the in-memory bitmap and encoded caches for all images. Disk caches
                // are untouched, so later loads come back from disk rather than the network.
                imagePipeline.clearMemoryCaches();
            }
        }
    }

    public static void clearDiskCache(Uri uri) {
        // Removes only this URI's entry from the disk caches. Fresco must already be initialized
        // by init, because the pipeline is fetched directly.
        Fresco.getImagePipeline().evictFromDiskCache(uri);
    }

    /**
     * 清除磁盘缓存
     */
    public static void clearDiskCaches() {
        // Before init there is nothing to clear, so the call returns quietly.
        if (!Fresco.hasBeenInitialized()) {
            return;
        }
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        if (imagePipeline != null) {
            // Empties both the main and the small-image disk caches that init configured.
            imagePipeline.clearDiskCaches();
        }
    }

    public static void clearMemoryCache(Uri uri) {
        // Evicts only this URI's in-memory entries; its disk copy stays, so the next load reads
        // from disk. init must have run first.
        Fresco.getImagePipeline().evictFromMemoryCache(uri);
    }

    public static void getBitmap(String url, BaseBitmapDataSubscriber baseBitmapDataSubscriber) {
        // With a blank url or before init, this returns without ever calling the subscriber.
        if (!Fresco.hasBeenInitialized() || TextUtils.isEmpty(url)) {
            return;
        }
        // Progressive rendering lets the pipeline deliver intermediate results for progressive
        // JPEGs, so the subscriber may see more than one result before the final one.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setProgressiveRenderingEnabled(true).build();
        DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, "mContext");
        // CallerThreadExecutor runs callbacks on whatever thread the pipeline delivers results on,
        // which need not be the main thread, so the subscriber must move UI work itself.
        dataSource.subscribe(baseBitmapDataSubscriber, CallerThreadExecutor.getInstance());
    }

    /**
     * Picks the bitmap memory-cache budget from the device's per-app memory class. For example, a
     * class of 24 gives 24 MB, which is under 32 MB, so the budget is 4 MB. A class of 48 gives 6
     * MB, and a class of 256 gives 256 MB / 4 = 64 MB.
     */
    private static int getMaxCacheSize(android.app.ActivityManager activityManager) {
        // ByteConstants.MB turns the memory class, which is given in megabytes, into bytes, so the
        // thresholds below compare bytes.
        final int maxMemory = Math.min(activityManager.getMemoryClass() * ByteConstants.MB, Integer.MAX_VALUE);
        if (maxMemory < 32 * ByteConstants.MB) {
            // 4MB
            return 4 * ByteConstants.MB;
        } else if (maxMemory < 64 * ByteConstants.MB) {
            // 6MB
            return 6 * ByteConstants.MB;
        } else {
            // 默认内存为1/4
            return maxMemory / 4;
        }
    }

    public static boolean hasBeenInitialized() {
        return Fresco.hasBeenInitialized();
    }

    public static void init(Context context) {
        // The ActivityManager supplies the memory class that getMaxCacheSize turns into the
        // bitmap-cache limit.
        final android.app.ActivityManager activityManager =
                (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        final int maxCacheSize = getMaxCacheSize(activityManager);
        // The eviction-queue budget is a quarter of the VM heap limit, not of the memory class.
        // For example, a 512 MB heap gives 128 MB.
        final int maxMemoryLimit = (int)Runtime.getRuntime().maxMemory() / 4;
        // Fresco reads its bitmap-cache limits from this supplier. Each call returns a new object
        // built from the same captured values, so the limits stay fixed for the life of the
        // pipeline.
        Supplier<MemoryCacheParams> mSupplierMemoryCacheParams = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                return new MemoryCacheParams(
                        maxCacheSize,                        // Max total size of elements in the cache
                        MAX_CACHE_ENTRIES,                          // Max entries in the cache
                        maxMemoryLimit,                        // Max total size of elements in eviction queue
                        Integer.MAX_VALUE,                          // Max length of eviction queue
                        Integer.MAX_VALUE);                         // Max cache entry size
            }
        };
        // The small-image cache lives in the internal cache dir, and the main cache below lives in
        // the external cache dir, or the internal one when external storage is unavailable. Both
        // are capped at 100 MB and shrink to 60 MB, then 20 MB, as
        // free disk space runs low. The no-op trim registry means system disk-trim events are
        // ignored. Only the low-space limits shrink the caches.
        DiskCacheConfig smallCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPathSupplier(Suppliers.of(context.getApplicationContext().getCacheDir()))
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();

        DiskCacheConfig diskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPathSupplier(Suppliers.of(context.getApplicationContext().getExternalCacheDir() != null
                        ? context.getApplicationContext().getExternalCacheDir()
                        : context.getApplicationContext().getCacheDir()))
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();
        // 设置超时时间
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Connect, read and write are each limited to 3 seconds, so a stalled image download ends
        // in the pipeline's failure path instead of waiting out OkHttp's longer defaults.
        okHttpClientBuilder.connectTimeout(3000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.readTimeout(3000, TimeUnit.MILLISECONDS);
        okHttpClientBuilder.writeTimeout(3000, TimeUnit.MILLISECONDS);
        OkHttpClient mHttpClient = new OkHttpClient(okHttpClientBuilder);
        // The OkHttp pipeline factory makes this client the network fetcher, so every remote image
        // load is bound by the timeouts above.
        ImagePipelineConfig imageConfig =
                OkHttpImagePipelineConfigFactory.newBuilder(context, mHttpClient)
                        .setBitmapMemoryCacheParamsSupplier(mSupplierMemoryCacheParams)
                        .setMainDiskCacheConfig(diskCacheConfig)
                        .setResizeAndRotateEnabledForNetwork(true) // 是否支持缩略图
                        .setDownsampleEnabled(true) // 是否支持缩放
                        .setBitmapsConfig(Bitmap.Config.RGB_565)
                        .setMemoryTrimmableRegistry(FrescoMemoryTrimmableRegistry.getInstance()) // 内存不足时自动清理内存
                        .setSmallImageDiskCacheConfig(smallCacheConfig)
                        .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY) // 下载的图片数据放在 Java 内存
                        .build();

        // The pipeline gets the custom config built above.
        if (FrescoSystrace.isTracing()) {
            // The begin and end trace checks must stay paired around initialize, or the trace
            // section is left open.
            FrescoSystrace.beginSection("Fresco#initialize");
        }
        // Fresco.initialize runs without Fresco's native code: images are decoded by the
        // platform's BitmapFactory and resized by the Java transcoder. It then sets up
        // ImagePipelineFactory with imageConfig and the Drawee controller supplier that
        // SimpleDraweeView uses. A second call only logs a warning and builds a new pipeline anyway.
        Fresco.initialize(context, imageConfig, null, false);
        if (FrescoSystrace.isTracing()) {
            FrescoSystrace.endSection();
        }
    }

    /**
     * Asks asynchronously whether url is in either disk cache. A blank url or an uninitialized
     * Fresco gets isInit(false) and no isExits call. Otherwise isExits is called when the lookup
     * succeeds or fails.
     */
    public static void isCache(String url, final CacheExistListener cacheExist) {
        if (!Fresco.hasBeenInitialized() || TextUtils.isEmpty(url)) {
            if (cacheExist != null) {
                cacheExist.isInit(false);
            }
            return;
        }
        DataSource<Boolean> isDiskFile = Fresco.getImagePipeline().isInDiskCache(toUri(url));
        isDiskFile.subscribe(new BaseDataSubscriber<Boolean>() {
            @Override
            public void onNewResultImpl(
                    DataSource<Boolean> dataSource) {
                Boolean data = dataSource.getResult();
                if (cacheExist != null) {
                    // A null result is reported as false, so the listener only ever sees a plain
                    // boolean.
                    if (data == null) {
                        cacheExist.isExits(false);
                        return;
                    }
                    cacheExist.isExits(data);
                }
            }

            @Override
            public void onFailureImpl(
                    DataSource<Boolean> dataSource) {
                // A failed lookup also goes through isExits and reports false when there is no
                // result, so the caller sees a failure the same way as a cache miss.
                Boolean data = dataSource.getResult();
                if (cacheExist != null) {
                    if (data == null) {
                        cacheExist.isExits(false);
                        return;
                    }
                    cacheExist.isExits(data);
                }
            }
        }, CallerThreadExecutor.getInstance());
    }

    /**
     * Loads url with Fresco's box blur applied after decode, using blurRadius. A blank url returns
     * before any request, so the resId fallback is never used in that case.
     */
    public static void loadBlurView(SimpleDraweeView simpleDraweeView, String url, final int blurRadius,final @DrawableRes int resId) {
        if (simpleDraweeView == null) {
            return;
        }
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(dataUri)
                .setPostprocessor(blurPostprocessor(blurRadius));
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        // Resizing happens only when both max sides are positive. It is a decode hint, for example
        // 300 by 200, and the image keeps its aspect ratio.
        if (reqWidth > 0 && reqHeight > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }

        ImageRequest request = requestBuilder.build();
        // The controller builder comes from the pipeline that init created.
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        // 加载失败时改用本地资源模糊显示
        builder.setControllerListener(new com.facebook.drawee.controller.BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                if (resId != 0) {
                    // Runs from the failed controller's callback and replaces it with a new
                    // controller from loadBlurViewRes, which blurs the drawable resId with the
                    // same radius.
                    loadBlurViewRes(simpleDraweeView, blurRadius, resId);
                }
            }
        });
        builder.setImageRequest(request);
        // Passing the current controller lets the builder reuse it instead of allocating a new
        // one, which helps when views are rebound often.
        builder.setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(builder.build());
    }


    /**
     * Fresco's iterative box blur, run by its Java filter rather than the native one, since init
     * turns Fresco's native code off. The decode is downsampled to at most 2048 px a side, which
     * the Java filter needs.
     */
    private static IterativeBoxBlurPostProcessor blurPostprocessor(final int blurRadius) {
        return new IterativeBoxBlurPostProcessor(BLUR_ITERATIONS, blurRadius) {
            @Override
            public void process(Bitmap bitmap) {
                // Blurs the bitmap in place with the fixed 3 passes and the caller's radius, the
                // same two values given to the superclass constructor.
                IterativeBoxBlurFilter.boxBlurBitmapInPlace(bitmap, BLUR_ITERATIONS, blurRadius);
            }
        };
    }

    public static void loadBlurViewRes(SimpleDraweeView simpleDraweeView, final int blurRadius, final @DrawableRes int resId) {
        if (simpleDraweeView == null) {
            return;
        }
        Uri dataUri = UriUtil.getUriForResourceId(resId);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(dataUri)
                .setPostprocessor(blurPostprocessor(blurRadius));
        ImageRequest request = requestBuilder.build();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(request);
        builder.setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Makes the view circular and shows a drawable resource. The circle rounding stays on the
     * hierarchy for any later load into this view.
     */
    public static void loadCircleDrawable(SimpleDraweeView simpleDraweeView, final @DrawableRes int resId) {
        if (simpleDraweeView == null) {
            return;
        }
        RoundingParams params = RoundingParams.asCircle();
        simpleDraweeView.getHierarchy().setRoundingParams(params);
        simpleDraweeView.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    /**
     * Circular image from url, with a grey circle as both placeholder and failure image. A blank
     * url returns after the hierarchy is set but before a new request, so the view keeps whatever
     * controller it already had.
     */
    public static void loadCircleView(SimpleDraweeView simpleDraweeView, String url) {
        if (simpleDraweeView == null) {
            return;
        }
        RoundingParams params = RoundingParams.asCircle();
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setRoundingParams(params);
        hierarchy.setPlaceholderImage(R.drawable.circle_shape_gray);
        hierarchy.setFailureImage(R.drawable.circle_shape_gray);
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            // Decoding to a square of the smaller max side fits the circle. For example, a max of
            // 200 by 150 gives ResizeOptions(150, 150).
            int cap = Math.min(reqWidth, reqHeight);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }

        simpleDraweeView.setImageRequest(builder.build());
    }

    public static void loadDrawable(SimpleDraweeView simpleDraweeView, final @DrawableRes int resId) {
        if (simpleDraweeView == null) {
            return;
        }
        simpleDraweeView.setImageURI(UriUtil.getUriForResourceId(resId));
    }

    public static void loadFileView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int holderResId, final @DrawableRes int failResId) {
        if (simpleDraweeView == null) {
            return;
        }
        // A zero id leaves that hierarchy slot as it was, so a placeholder set by an earlier call
        // stays.
        if (holderResId != 0) {
            simpleDraweeView.getHierarchy().setPlaceholderImage(holderResId);
        }
        if (failResId != 0) {
            simpleDraweeView.getHierarchy().setFailureImage(failResId);
        }
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            // Uses the same square cap as the circle helpers. For example, a max of 400 by 300
            // decodes toward 300 by 300.
            int cap = Math.min(reqWidth, reqHeight);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }

        simpleDraweeView.setImageRequest(builder.build());
    }

    /**
     * Loads a local file wrapped in a file-scheme URI and forwards load events to the optional
     * listener. No resize is applied and no hierarchy setting is changed.
     */
    public static void loadFileWithListener(String filePath, SimpleDraweeView simpleDraweeView, BaseControllerListener<ImageInfo> imageInfo) {
        if (simpleDraweeView == null) {
            return;
        }
        Uri.Builder builder = new Uri.Builder();
        // Building the URI from a scheme and a path, rather than with Uri.parse, keeps characters
        // such as '#' or '?' in a file name from being read as a fragment or query.
        builder.scheme("file");
        builder.path(filePath);
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(builder.build()).build();

        AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setImageRequest(request);
        if (imageInfo != null) {
            controller.setControllerListener(imageInfo);
        }
        simpleDraweeView.setController(controller.build());
    }

    /**
     * Plays an animated image from url, starting as soon as it loads when autoPlay is true. A null
     * or empty url goes through ImageRequest.fromUri, and any other url is set with setUri.
     */
    public static void loadGifView(SimpleDraweeView simpleDraweeView, String url, boolean autoPlay) {
        if (simpleDraweeView == null) {
            return;
        }
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        if (url == null || url.isEmpty()) {
            builder.setImageRequest(ImageRequest.fromUri(url));
        } else {
            builder.setUri(Uri.parse(url));
        }
        builder.setAutoPlayAnimations(autoPlay);
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Loads url with FastGreyScalePostprocessor applied after decode. When isCircle is false, any
     * rounding already on the view is left as it was.
     */
    public static void loadGrayView(SimpleDraweeView simpleDraweeView, String url, boolean isCircle) {
        if (simpleDraweeView == null) {
            return;
        }
        if (isCircle) {
            RoundingParams params = RoundingParams.asCircle();
            simpleDraweeView.getHierarchy().setRoundingParams(params);
        }
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(dataUri)
                .setPostprocessor(new FastGreyScalePostprocessor()).build();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setImageRequest(request);
        builder.setOldController(simpleDraweeView.getController());
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Local-file version of loadRoundView: it uses the shared loading placeholder and failure
     * image, applies a pixel corner radius when it is non-zero, and builds a file-scheme URI from
     * filePath.
     */
    public static void loadRoundFileView(SimpleDraweeView simpleDraweeView, String filePath, int roundRadius) {
        if (simpleDraweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.common_img_loading_bg);
        hierarchy.setFailureImage(R.drawable.common_img_loading_bg);
        if (roundRadius != 0) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(roundRadius);
            hierarchy.setRoundingParams(roundingParams);
        }

        Uri.Builder builder = new Uri.Builder();
        builder.scheme("file");
        builder.path(filePath);
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(builder.build());
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        // Resize uses the view's max width and height as given, not squared, because the corners
        // are rounded rather than cut to a circle.
        if (reqWidth > 0 && reqHeight > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }
        simpleDraweeView.setImageRequest(requestBuilder.build());
    }

    /**
     * Sets four separate corner radii, then loads url directly through setImageURI, with no
     * resize, placeholder or old-controller reuse.
     */
    public static void loadRoundView(SimpleDraweeView simpleDraweeView, String url, float topLeft, float topRight, float bottomLeft, float bottomRight) {
        if (simpleDraweeView == null) {
            return;
        }
        RoundingParams params = new RoundingParams();
        params.setCornersRadii(topLeft, topRight, bottomLeft, bottomRight);
        simpleDraweeView.getHierarchy().setRoundingParams(params);
        simpleDraweeView.setImageURI(url);
    }

    /**
     * One corner radius for all corners, the shared loading placeholder and failure image, and a
     * resize to the view's max size. A radius of 0 keeps the hierarchy's earlier rounding instead
     * of clearing it.
     */
    public static void loadRoundView(SimpleDraweeView simpleDraweeView, String url, int roundRadius) {
        if (simpleDraweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.common_img_loading_bg);
        hierarchy.setFailureImage(R.drawable.common_img_loading_bg);
        if (roundRadius != 0) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(roundRadius);
            hierarchy.setRoundingParams(roundingParams);
        }
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            builder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }
        simpleDraweeView.setImageRequest(builder.build());
    }

    public static void loadRoundViewTop(SimpleDraweeView simpleDraweeView, String url, int roundRadius) {
        if (simpleDraweeView == null) {
            return;
        }
        if (roundRadius != 0) {
            RoundingParams params = new RoundingParams();
            // Only the first two radii get roundRadius, so the bottom corners stay square. For
            // example, 12 gives (12, 12, 0, 0).
            params.setCornersRadii(roundRadius, roundRadius, 0, 0);
            simpleDraweeView.getHierarchy().setRoundingParams(params);
        }
        simpleDraweeView.setImageURI(url);
    }

    public static void loadRoundViewTop(SimpleDraweeView simpleDraweeView, @DrawableRes int resId, int roundRadius) {
        if (simpleDraweeView == null) {
            return;
        }
        // A zero radius leaves any earlier rounding on this view in place.
        if (roundRadius != 0) {
            RoundingParams params = new RoundingParams();
            params.setCornersRadii(roundRadius, roundRadius, 0, 0);
            simpleDraweeView.getHierarchy().setRoundingParams(params);
        }
        simpleDraweeView.setImageResource(resId);
    }

    /**
     * Default loader: it sets the shared loading placeholder and failure image, then loads url
     * resized to the view's max size when both sides are positive. A blank url leaves the earlier
     * controller attached.
     */
    public static void loadView(SimpleDraweeView simpleDraweeView, String url) {
        if (simpleDraweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setPlaceholderImage(R.drawable.common_img_loading_bg);
        hierarchy.setFailureImage(R.drawable.common_img_loading_bg);
        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }
        simpleDraweeView.setImageRequest(requestBuilder.build());
    }

    public static void loadWebpView(SimpleDraweeView simpleDraweeView, String url, boolean autoPlay) {
        if (simpleDraweeView == null) {
            return;
        }
        // A blank url skips the request and falls to the else branch below.
        Uri loadUri = toUri(url);
        if (loadUri != null) {
            ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(loadUri);
            int mHeight = simpleDraweeView.getHeight();
            int mWidth = simpleDraweeView.getWidth();
            if (mWidth > 0 && mHeight > 0) {
                // Sizing uses the laid-out width and height, so before the first layout both are 0
                // and no resize is set. After layout, 1080 by 600 gives a 600 by 600 cap.
                int cap = Math.min(mHeight, mWidth);
                builder.setResizeOptions(new ResizeOptions(cap, cap));
            }
            AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
            controllerBuilder.setImageRequest(builder.build());
            controllerBuilder.setAutoPlayAnimations(autoPlay);
            simpleDraweeView.setController(controllerBuilder.build());
        } else {
            // Unlike the other helpers, which just return, a blank url here replaces the image
            // source with resource id 0.
            simpleDraweeView.setActualImageResource(0);
        }

    }

    /**
     * Pausing holds image requests back until onResume, for example during a fast fling. The
     * isPaused check means a second call does nothing. init must have run first.
     */
    public static void onPause() {
        ImagePipeline mImagePipeline = Fresco.getImagePipeline();
        if (!mImagePipeline.isPaused()) {
            mImagePipeline.pause();
        }
    }

    /**
     * Releases the requests that onPause held back. When the pipeline is not paused, this does
     * nothing.
     */
    public static void onResume() {
        ImagePipeline mImagePipeline = Fresco.getImagePipeline();
        if (mImagePipeline.isPaused()) {
            mImagePipeline.resume();
        }
    }

    //预加载一个图片进入磁盘缓存
    public static void preLoadImage(String url, BitmapLoadListener bitmapLoadListener) {
        // Prefetches url into the disk cache only, without decoding it. Success calls
        // onLoadSuccess(null) because no bitmap exists. Cancellation and progress are ignored, so
        // a cancelled prefetch gets no callback, and a blank url does nothing.
        Uri dataUri = toUri(url);
        if (dataUri != null) {
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(dataUri).build();
            ImagePipeline mImagePipeline = Fresco.getImagePipeline();
            // The DataSource<Void> carries only the outcome, with no data, which is why success
            // passes null to onLoadSuccess.
            DataSource<Void> dataSource = mImagePipeline.prefetchToDiskCache(imageRequest, null);
            dataSource.subscribe(new DataSubscriber<Void>() {
                @Override
                public void onNewResult(DataSource<Void> dataSource) {
                    if (bitmapLoadListener != null) {
                        bitmapLoadListener.onLoadSuccess(null);
                    }
                }

                @Override
                public void onFailure(DataSource<Void> dataSource) {
                    if (bitmapLoadListener != null) {
                        bitmapLoadListener.onLoadFailed();
                    }
                }

                @Override
                public void onCancellation(DataSource<Void> dataSource) {

                }

                @Override
                public void onProgressUpdate(DataSource<Void> dataSource) {

                }
            }, CallerThreadExecutor.getInstance());
        }
    }

    /**
     * Turns null or whitespace-only text into null; for example, "  " trims to length 0. Any other
     * string is parsed as given, untrimmed, so " a.jpg" keeps its leading space.
     */
    private static Uri toUri(String uri) {
        return uri == null || uri.trim().length() <= 0 ? null : Uri.parse(uri);
    }

    /**
     * Animated image with caller-supplied ResizeOptions, and autoplay is always on. A non-zero
     * resId becomes the placeholder before the blank-url check, so it is set even when nothing
     * loads.
     */
    public static void loadWebpView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int resId, ResizeOptions options) {
        if (simpleDraweeView == null) {
            return;
        }
        if (resId != 0) {
            simpleDraweeView.getHierarchy().setPlaceholderImage(resId);
        }
        Uri loadUri = toUri(url);
        if (loadUri == null) {
            return;
        }

        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(loadUri)
                .setResizeOptions(options);
        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(builder.build());
        controllerBuilder.setAutoPlayAnimations(true);
        simpleDraweeView.setController(controllerBuilder.build());
    }

    /**
     * Fetches and decodes url, then posts a copy of the bitmap to listener.onLoadSuccess on the
     * handler's thread. The failure paths call onLoadFailed directly, on the calling thread or the
     * pipeline's thread, not through the handler.
     */
    public static void getBitmap(String url, final BitmapLoadListener listener, final Handler handler) {
        if (!Fresco.hasBeenInitialized() || TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onLoadFailed();
            }
            return;
        }
        Uri dataUri = toUri(url);
        if (dataUri != null) {
            ImageRequest request =
                    ImageRequestBuilder.newBuilderWithSource(dataUri).build();
            DataSource<CloseableReference<CloseableImage>> dataSource = Fresco.getImagePipeline().fetchDecodedImage(request, null);
            dataSource.subscribe(new BaseBitmapDataSubscriber() {
                @Override
                public void onNewResultImpl(final Bitmap bitmap) {
                    // A null bitmap, which is what the subscriber gets for a decoded image that is
                    // not a plain bitmap, leads to no callback at all.
                    if (bitmap != null && listener != null) {
                        // The pipeline's bitmap is only valid during this callback, so a copy with
                        // the same config and mutability is what crosses to the handler. A null
                        // copy, for example when allocation fails, counts as a failure.
                        final Bitmap copy = bitmap.copy(bitmap.getConfig(), bitmap.isMutable());
                        if (copy == null) {
                            listener.onLoadFailed();
                            return;
                        }
                        handler.post(() -> listener.onLoadSuccess(copy));
                    }
                }

                @Override
                public void onFailureImpl(DataSource<CloseableReference<CloseableImage>> dataSource) {
                    if (listener != null) {
                        listener.onLoadFailed();
                    }
                }
            }, CallerThreadExecutor.getInstance());
        } else {
            if (listener != null) {
                listener.onLoadFailed();
            }
        }
    }

    public static void loadGifView(SimpleDraweeView simpleDraweeView, final @DrawableRes int resId, boolean isAutoPlay) {
        if (simpleDraweeView == null) {
            return;
        }
        Uri uri = UriUtil.getUriForResourceId(resId);
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(uri);

        builder.setAutoPlayAnimations(isAutoPlay);
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Loads an already-built Uri, as given, with optional corner rounding and a resize to the
     * view's max size. No placeholder or failure image is set.
     */
    public static void loadView(SimpleDraweeView simpleDraweeView, Uri uri, int roundRadius) {
        if (simpleDraweeView == null) {
            return;
        }
        if (roundRadius != 0) {
            RoundingParams roundingParams = RoundingParams.fromCornersRadius(roundRadius);
            simpleDraweeView.getHierarchy().setRoundingParams(roundingParams);
        }
        ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            requestBuilder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }
        simpleDraweeView.setImageRequest(requestBuilder.build());
    }

    /**
     * 展示圆形头像
     * @param holderResId 占位图和失败图
     */
    public static void loadCircleView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int holderResId) {
        if (simpleDraweeView == null) {
            return;
        }
        // The same holderResId fills both the placeholder and failure slots, and here it is
        // applied even when it is zero.
        RoundingParams params = RoundingParams.asCircle();
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setRoundingParams(params);
        hierarchy.setPlaceholderImage(holderResId);
        hierarchy.setFailureImage(holderResId);

        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            int cap = Math.min(reqWidth, reqHeight);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }
        simpleDraweeView.setImageRequest(builder.build());
    }

    /**
     * Uri version of loadWebpView: it uses the laid-out size with a square cap and the caller's
     * autoplay choice, and passes uri through as given.
     */
    public static void loadWebpView(SimpleDraweeView simpleDraweeView, Uri uri, boolean autoPlay) {
        if (simpleDraweeView == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        int mHeight = simpleDraweeView.getHeight();
        int mWidth = simpleDraweeView.getWidth();
        if (mWidth > 0 && mHeight > 0) {
            int cap = Math.min(mHeight, mWidth);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }

        AbstractDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder();
        controllerBuilder.setImageRequest(builder.build());
        controllerBuilder.setAutoPlayAnimations(autoPlay);
        simpleDraweeView.setController(controllerBuilder.build());
    }

    /**
     * Placeholder and failure images are each applied only when non-zero. The url is then resized
     * to the view's max width and height without squaring, unlike loadFileView.
     */
    public static void loadView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int holderResId, final @DrawableRes int failResId) {
        if (simpleDraweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        if (holderResId != 0) {
            hierarchy.setPlaceholderImage(holderResId);
        }
        if (failResId != 0) {
            hierarchy.setFailureImage(failResId);
        }

        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            builder.setResizeOptions(new ResizeOptions(reqWidth, reqHeight));
        }
        simpleDraweeView.setImageRequest(builder.build());
    }

    /**
     * 展示圆形头像
     * @param borderWidth 边框宽度，为0时不设置边框
     * @param borderColor 边框颜色
     */
    public static void loadCircleView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int holderResId, final @DrawableRes int failResId,
                                      int borderWidth, int borderColor) {
        if (simpleDraweeView == null) {
            return;
        }
        RoundingParams params = RoundingParams.asCircle();
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setRoundingParams(params);

        if (holderResId != 0) {
            hierarchy.setPlaceholderImage(holderResId);
        }
        if (failResId != 0) {
            hierarchy.setFailureImage(failResId);
        }

        // A border is added only for a non-zero width. With a width of 0, borderColor is ignored.
        if (borderWidth != 0) {
            //设置边框宽度
            params.setBorderWidth(borderWidth);
            //设置边框颜色
            params.setBorderColor(borderColor);
        }

        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int reqWidth = simpleDraweeView.getMaxWidth();
        int reqHeight = simpleDraweeView.getMaxHeight();
        if (reqWidth > 0 && reqHeight > 0) {
            int cap = Math.min(reqWidth, reqHeight);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }
        simpleDraweeView.setImageRequest(builder.build());
    }


    public static void loadWebpView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int resId, boolean autoPlay) {
        if (simpleDraweeView == null) {
            return;
        }
        if (resId != 0) {
            simpleDraweeView.getHierarchy().setPlaceholderImage(resId);
        }
        Uri loadUri = toUri(url);
        if (loadUri == null) {
            return;
        }
        // setUri builds the request with no resize options, so the image decodes at its own size.
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder().setUri(loadUri);
        builder.setAutoPlayAnimations(autoPlay);
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Plain url load with an optional listener for load events. No resize, placeholder or
     * old-controller reuse is applied.
     */
    public static void loadView(SimpleDraweeView simpleDraweeView, String url, BaseControllerListener<ImageInfo> imageInfo) {
        if (simpleDraweeView == null) {
            return;
        }
        Uri loadUri = toUri(url);
        if (loadUri == null) {
            return;
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(loadUri).build();

        AbstractDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
        controller.setImageRequest(request);
        if (imageInfo != null) {
            controller.setControllerListener(imageInfo);
        }
        simpleDraweeView.setController(controller.build());
    }

    /**
     * 展示带边框的圆形头像
     * @param borderWidth 边框宽度，为0时不设置边框
     * @param borderColor 边框颜色
     */
    public static void loadCircleView(SimpleDraweeView simpleDraweeView, String url, int borderWidth, int borderColor) {
        if (simpleDraweeView == null) {
            return;
        }
        // Circle with an optional border. The size comes from the laid-out view, not its max size,
        // so before the first layout no resize is set.
        RoundingParams params = RoundingParams.asCircle();
        simpleDraweeView.getHierarchy().setRoundingParams(params);
        if (borderWidth != 0) {
            params.setBorderWidth(borderWidth);
            params.setBorderColor(borderColor);
        }

        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(dataUri);
        int mHeight = simpleDraweeView.getHeight();
        int mWidth = simpleDraweeView.getWidth();
        if (mWidth > 0 && mHeight > 0) {
            int cap = Math.min(mHeight, mWidth);
            builder.setResizeOptions(new ResizeOptions(cap, cap));
        }
        simpleDraweeView.setImageRequest(builder.build());
    }

    /**
     * 展示圆形头像
     * @param size 解码尺寸，单位px
     */
    public static void loadCircleView(SimpleDraweeView simpleDraweeView, String url, final @DrawableRes int holderResId, final @DrawableRes int failResId,
                                        final int size) {
        // size sets both the decode width and height whatever the view's size; for example, 96
        // gives ResizeOptions(96, 96). The view's old controller is reused.
        if (simpleDraweeView == null) {
            return;
        }
        GenericDraweeHierarchy hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.setRoundingParams(RoundingParams.asCircle());
        if (holderResId != 0) {
            hierarchy.setPlaceholderImage(holderResId);
        }
        if (failResId != 0) {
            hierarchy.setFailureImage(failResId);
        }

        Uri dataUri = toUri(url);
        if (dataUri == null) {
            return;
        }
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(dataUri)
                .setResizeOptions(new ResizeOptions(size,size))
                .build();
        AbstractDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
        builder.setOldController(simpleDraweeView.getController());
        builder.setImageRequest(imageRequest);
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Callback for the listener-based getBitmap and for preLoadImage. onLoadFailed is a no-op by
     * default, so an implementation may override only onLoadSuccess, which gets null from
     * preLoadImage.
     */
    public static interface BitmapLoadListener {
        default void onLoadFailed() {
        }

        void onLoadSuccess(Bitmap bitmap);
    }

    /**
     * Callback for isCache: isInit(false) means the lookup never started, and isExits carries the
     * answer once it did. isInit is a no-op by default.
     */
    public interface CacheExistListener {
        default void isInit(boolean isInit) {
        }

        void isExits(boolean isExits);
    }



}
