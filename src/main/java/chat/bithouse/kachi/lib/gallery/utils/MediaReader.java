/*
 * Scans the device's MediaStore image and video tables on a background thread, groups the usable
 * files into folders named after each file's parent directory, and hands the list to a listener.
 * loadMedia stores the listener and builder options in fields, then runs loadImages and/or
 * loadVideos according to builder.mode. Both static loaders read the reader's context and append
 * to the same list, and loadVideos also reads reader.builder, so builder must be set first. Folder
 * 0 is created first on every run and receives every accepted item in addition to its directory
 * folder.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.provider.MediaStore;


import chat.bithouse.kachi.lib.gallery.MediaPrepareActivity;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaData;
import chat.bithouse.kachi.lib.gallery.data.LocalMediaFolder;

import io.reactivex.Observable;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.observable.ObservableDelay;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MediaReader {
    /**
     * The loaders look columns up by array index, so reordering these entries changes which value
     * lands in which field.
     */
    public final static String[] imageProjection = new String[]{
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.SIZE
    };
    /**
     * Indexed by position in loadVideos, the same way imageProjection is used in loadImages.
     */
    public final static String[] videoProjection = new String[]{
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.DURATION,
            MediaStore.Video.Media.DATE_ADDED
    };

    public final Context context;

    public MediaReader(Context context) {
        this.context = context;
    }

    /**
     * The delivery callback reads the listener field when the result arrives, so a second call
     * before the first scan finishes sends both results to the newer listener.
     */
    public final void loadMedia(LocalMediaLoadListener mediaLoadListener, MediaPrepareActivity.BuilderBean builderBean) {
        listener = mediaLoadListener;
        builder = builderBean;
        // Observable.just emits one dummy value only to trigger the map on subscription; its path
        // argument is ignored.
        ObservableMap<String, ArrayList<LocalMediaFolder>> folderLoader = new ObservableMap<String, ArrayList<LocalMediaFolder>>(
                Observable.just(""),
                path -> {
                    long startTime = System.currentTimeMillis();
                    ArrayList<LocalMediaFolder> folders = new ArrayList<>();
                    LocalMediaFolder folder = new LocalMediaFolder();
                    folder.name = "相机胶卷";
                    folders.add(folder);
                    // Mode 0 loads both kinds, 1 images only and 2 videos only; any other value
                    // returns just the empty first folder.
                    if (builder.mode == 0) {
                        loadImages(this, folders, builder.withGif);
                        loadVideos(this, folders);
                    } else if (builder.mode == 1) {
                        loadImages(this, folders, builder.withGif);
                    } else if (builder.mode == 2) {
                        loadVideos(this, folders);
                    }

                    // sort
                    for (LocalMediaFolder folderLocal : folders) {
                        // Both lists use LocalMediaData's natural ordering, so each folder follows
                        // its compareTo rather than the query order.
                        Collections.sort(folderLocal.images);
                        Collections.sort(folderLocal.items);
                    }
                    return folders;
                });
        // subscribeOn puts the subscription, and with it the synchronous scan inside the map, on
        // the io pool. The zero delay re-emits the result on the single scheduler, and observeOn
        // then hands it to HandlerScheduler.mainThread() for the listener.
        folderLoader.delay(0, TimeUnit.MILLISECONDS, Schedulers.single())
                .subscribeOn(Schedulers.io())
                .observeOn(HandlerScheduler.mainThread())
                .subscribe(new LambdaObserver<ArrayList<LocalMediaFolder>>(folders -> {
                    long ts = System.currentTimeMillis();
                    listener.onMediaLoaded(folders);
                }, tr -> {
                    // A failed scan still reaches the listener, with no folders, so the gallery
                    // stops loading.
                    listener.onMediaLoaded(new ArrayList<LocalMediaFolder>());
                }, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Adds each readable, supported image row, queried in ascending DATE_ADDED order, to its
     * directory folder and to folder 0; a null cursor leaves the folders untouched.
     */
    public static void loadImages(MediaReader reader, ArrayList<LocalMediaFolder> folders, boolean withGif) {
        Cursor cursor = reader.context.getContentResolver().query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                imageProjection,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED
        );
        if (cursor == null) return;
        try {
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(imageProjection[0]));
            //filter
            File file = new File(path);
            // Rows whose file is gone or unreadable are skipped before any other column is read.
            if (!file.exists() || !file.canRead()) {
                continue;
            }

            String name = cursor.getString(cursor.getColumnIndex(imageProjection[1]));
            String mimeType = cursor.getString(cursor.getColumnIndex(imageProjection[2]));
            int width = cursor.getInt(cursor.getColumnIndex(imageProjection[3]));
            int height = cursor.getInt(cursor.getColumnIndex(imageProjection[4]));
            int addTime = cursor.getInt(cursor.getColumnIndex(imageProjection[5]));


            // && binds tighter than ||, so a GIF is dropped only when withGif is false, while any
            // path that isSupportedUri rejects is dropped whatever its type.
            if ("image/gif".equals(mimeType) && !withGif || !GalleryUtils.isSupportedUri(path)) {
                continue;
            }

            // Only GIFs survive a missing dimension, with each zero side defaulting to 500: a GIF
            // reported as 0×300 becomes 500×300, whereas a JPEG with any zero side is skipped.
            if (width == 0 || height == 0) {
                if ("image/gif".equals(mimeType)) {
                    if (width == 0) {
                        width = 500;
                    }
                    if (height == 0) {
                        height = 500;
                    }
                } else {
                    continue;
                }
            }

            LocalMediaData data = new LocalMediaData();
            data.url = path;
            data.selectState = cursor.getInt(cursor.getColumnIndex(imageProjection[6]));
            data.thumbnail = name;
            data.type = "image";
            data.width = width;
            data.height = height;
            data.timestamp = addTime;
            if (file.exists()) {
                data.duration = file.length();
            }

            // Folders match by directory name only, so /a/Camera and /b/Camera collect into one
            // entry.
            LocalMediaFolder folder = findFolder(path, folders);
            folder.images.add(data);
            folders.get(0).images.add(data);
        }
        } finally {
            // Closing in finally releases the cursor even when a row throws; that exception then
            // reaches the error path in loadMedia.
            cursor.close();
        }
    }

    /**
     * Works like loadImages for videos, but filters by the duration bounds in reader.builder and
     * reads each file's dimensions with MediaMetadataRetriever.
     */
    public static void loadVideos(MediaReader reader, ArrayList<LocalMediaFolder> folders) {
        Cursor cursor = reader.context.getContentResolver().query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                videoProjection,
                null,
                null,
                MediaStore.Video.Media.DATE_ADDED
        );
        if (cursor == null) return;
        try {
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndex(videoProjection[0]));

            //filter
            File file = new File(path);
            if (!file.exists() || !file.canRead()) {
                continue;
            }

            String name = cursor.getString(cursor.getColumnIndex(videoProjection[1]));
            String mimeType = cursor.getString(cursor.getColumnIndex(videoProjection[2]));
            int duration = cursor.getInt(cursor.getColumnIndex(videoProjection[5]));
            long addTime = cursor.getInt(cursor.getColumnIndex(videoProjection[6]));
            int width = 0;
            int height = 0;

            // Both bounds are inclusive: with min 1000 and max 60000, a clip of duration 60000 is
            // kept and one of 60001 is skipped.
            if (duration < reader.builder.minVideoDuration || duration > reader.builder.maxVideoDuration || !GalleryUtils.isSupportedUri(path)) {
                continue;
            }

            // Any failure here, including a missing metadata value that makes Integer.valueOf
            // throw, is swallowed. The video is still added with whatever width and height were
            // parsed so far, possibly 0×0.
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                width = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                height = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));

                //视频旋转角度
                int orientation = Integer.valueOf(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                // A 1920×1080 clip rotated by 90 or 270 degrees is upright at 1080×1920, so the
                // sides are swapped.
                if (orientation == 90 || orientation == 270) {
                    int temp = width;
                    width = height;
                    height = temp;
                }
            } catch (Exception ignore) {
            } finally {
                // release has its own try so that an error there cannot escape and abort the whole
                // scan.
                try {
                    retriever.release();
                } catch (Exception ignore) {
                }
            }

            LocalMediaData data = new LocalMediaData();
            data.url = path;
            data.thumbnail = name;
            data.type = "video";
            data.width = width;
            data.height = height;
            // dateModified carries the duration column here; GalleryItemHolder formats it as the
            // clip length.
            data.dateModified = duration;
            data.timestamp = addTime;
            if (file.exists()) {
                data.duration = file.length();
            }

            LocalMediaFolder folder = findFolder(path, folders);
            folder.items.add(data);
            folders.get(0).items.add(data);
        }
        } finally {
            cursor.close();
        }
    }

    /**
     * Appends a new folder when no name matches, so the folder order follows first appearance in
     * the scan.
     */
    public static LocalMediaFolder findFolder(String path, ArrayList<LocalMediaFolder> folders) {
        File parentFile = new File(path).getParentFile();

        for (LocalMediaFolder folder : folders) {
            if (folder.name.equals(parentFile.getName())) {
                return folder;
            }
        }

        LocalMediaFolder newFolder = new LocalMediaFolder();
        newFolder.name = parentFile.getName();
        folders.add(newFolder);
        return newFolder;
    }

    public LocalMediaLoadListener listener;
    public MediaPrepareActivity.BuilderBean builder;

    public interface LocalMediaLoadListener {
        void onMediaLoaded(List<LocalMediaFolder> folders);
    }
}
