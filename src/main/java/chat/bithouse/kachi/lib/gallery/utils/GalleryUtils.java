/*
 * Static helpers for the gallery: dp conversion, image size and EXIF rotation, downscaling and
 * re-encoding photos, hidden working folders, MediaStore lookups, cached video thumbnails and
 * writing bitmaps to files. The static context and baseDir must be assigned before any helper that
 * reads them. dpToPx and getMediaStoreUri use context, and the folder helpers build paths on
 * baseDir. Most helpers catch and print I/O errors instead of throwing, so a failure shows only as
 * a missing file, a 0 size, or an empty or null result. Several helpers recycle the bitmap they
 * are given, so callers must not draw it afterwards.
 */
package chat.bithouse.kachi.lib.gallery.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;


import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

public abstract class GalleryUtils {
    /**
     * Root under which gallery_photo/ and gallery_compress_photo/ are created; must be set before
     * the folder helpers run.
     */
    public static String baseDir;
    /**
     * Context used for display density and the content resolver; must be set before dpToPx or
     * getMediaStoreUri.
     */
    public static Context context;
    public static final String compressDir = "gallery_compress_photo/";
    /**
     * Maps a video path to its thumbnail file path. A value can be null when writing the thumbnail
     * failed.
     */
    public static final HashMap<String, String> thumbCache = new HashMap();

    /**
     * Pixel size pair; both fields stay 0 when the file could not be opened.
     */
    public static class BitmapWH {
        public int height;
        public int width;
    }

    /**
     * Adding 0.5 before truncating rounds to the nearest pixel for positive values. Example: 3 dp
     * at density 1.5 is 4.5, which becomes 5.0 and gives 5; at density 2.75 it is 8.25, which
     * becomes 8.75 and gives 8.
     */
    public static int dpToPx(float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Decodes only the header through inJustDecodeBounds, so no pixel memory is allocated. If the
     * file cannot be opened, both sizes stay 0.
     */
    public static BitmapWH getImageSize(String path) {
        BitmapWH bitmapWH = new BitmapWH();
        bitmapWH.height = 0;
        bitmapWH.width = 0;
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(path);
        } catch (Throwable ignored) {
        }
        if (fileInputStream != null) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(fileInputStream, null, options);
            try {
                fileInputStream.close();
            } catch (Exception ignored) {
            }
            bitmapWH.height = options.outHeight;
            bitmapWH.width = options.outWidth;
        }
        return bitmapWH;
    }

    /**
     * Returns a rotated copy and recycles the input. If createBitmap runs out of memory, or hands
     * back the input itself, the input is returned unrecycled. Either way, callers must use only
     * the returned bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate((float) degrees);
        Bitmap rotated = null;
        try {
            rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError ignored) {
        }
        if (rotated == null) {
            rotated = bitmap;
        }
        if (bitmap != rotated) {
            bitmap.recycle();
        }
        return rotated;
    }

    /**
     * Downscales the image at path, fixes its EXIF rotation and writes it as a JPEG at quality 80
     * into file. A path that cannot be decoded writes nothing.
     */
    public static void compressImageToFile(File file, String path) {
        int targetWidth;
        int targetHeight;
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();
        float w = (float) srcWidth;
        float h = (float) srcHeight;
        float widthRatio = w / h;
        float heightRatio = h / w;
        // Limit the longer side to 2000 px, keeping the aspect ratio
        if (widthRatio >= heightRatio) {
            // Example: a 4000x3000 image has heightRatio 0.75, so the width becomes min(4000,
            // 2000) = 2000 and the height 1500. An 800x600 image keeps its size, because min never
            // enlarges. A square image takes this branch too, since its two ratios are equal.
            int min = Math.min(srcWidth, 2000);
            targetHeight = (int) (((float) min) * heightRatio);
            targetWidth = min;
        } else {
            // Example: a 3000x4000 portrait gets height 2000 and width 2000 * 0.75 = 1500.
            targetHeight = Math.min(srcHeight, 2000);
            targetWidth = (int) (((float) targetHeight) * widthRatio);
        }
        Bitmap scaled = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        // Drawing the whole source into the target Rect scales it in one step onto a fresh
        // ARGB_8888 bitmap.
        new Canvas(scaled).drawBitmap(source, null, new Rect(0, 0, targetWidth, targetHeight), null);
        // Rotation runs after scaling and reads the EXIF tag from the source path, because
        // decodeFile does not apply it. A 90 or 270 turn swaps the final width and height.
        Bitmap rotated = rotateBitmap(scaled, getExifRotation(path));
        // The whole encoded image is built in memory before the file is touched.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        rotated.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        try {
            // An existing file is deleted and a missing one created. FileOutputStream then creates
            // or truncates the file anyway. Errors are only printed.
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same scaling and rotation as compressImageToFile, but the path comes first and the file
     * second. asPng chooses PNG, for which the quality value 80 is ignored because PNG is
     * lossless.
     */
    public static void compressImageWithFormat(String path, File file, boolean asPng) {
        int targetWidth;
        int targetHeight;
        Bitmap source = BitmapFactory.decodeFile(path);
        if (source == null) {
            return;
        }
        int srcWidth = source.getWidth();
        int srcHeight = source.getHeight();
        float w = (float) srcWidth;
        float h = (float) srcHeight;
        float widthRatio = w / h;
        float heightRatio = h / w;
        // Limit the longer side to 2000 px, keeping the aspect ratio
        if (widthRatio >= heightRatio) {
            int min = Math.min(srcWidth, 2000);
            targetHeight = (int) (((float) min) * heightRatio);
            targetWidth = min;
        } else {
            targetHeight = Math.min(srcHeight, 2000);
            targetWidth = (int) (((float) targetHeight) * widthRatio);
        }
        Bitmap scaled = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(source, null, new Rect(0, 0, targetWidth, targetHeight), null);
        Bitmap rotated = rotateBitmap(scaled, getExifRotation(path));
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        if (asPng) {
            rotated.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        } else {
            rotated.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        }
        try {
            if (file.exists()) {
                file.delete();
            } else {
                file.createNewFile();
            }
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                fileOutputStream.write(byteArrayOutputStream.toByteArray());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A .nomedia file makes the media scanner skip this folder, keeping working copies out of the
     * device gallery. An existing marker is left as it is.
     */
    public static void createNoMediaFile(String dir) {
        File file = new File(dir + File.separator + ".nomedia");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Turns the EXIF orientation tag into the degrees rotateBitmap expects: 90, 180 or 270.
     * Normal, missing, mirrored or unknown values give 0, and so does a file that cannot be read.
     */
    public static int getExifRotation(String path) {
        String orientationTag = ExifInterface.TAG_ORIENTATION;
        int rotation = 0;
        try {
            int attributeInt = new ExifInterface(path).getAttributeInt(orientationTag, ExifInterface.ORIENTATION_NORMAL);
            if (attributeInt != ExifInterface.ORIENTATION_ROTATE_180) {
                if (attributeInt != ExifInterface.ORIENTATION_ROTATE_90) {
                    if (attributeInt != ExifInterface.ORIENTATION_ROTATE_270) {
                        return rotation;
                    }
                    return 270;
                }
                return 90;
            }
            return 180;
        } catch (Exception ignored) {
            return rotation;
        }
    }

    /**
     * Returns baseDir plus the compress folder name, ending in a slash. Each call creates the
     * folder and its .nomedia marker if they are missing.
     */
    public static String getCompressDir() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseDir);
        stringBuilder.append(File.separator);
        stringBuilder.append(compressDir);
        String dir = stringBuilder.toString();
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        createNoMediaFile(dir);
        return dir;
    }

    /**
     * Looks up the image row whose _data column equals the file's absolute path and builds a
     * content Uri from its _ID. With no match, it inserts a row holding only that path and returns
     * the result of the insert, which can be null.
     */
    public static Uri getMediaStoreUri(File file) {
        String[] selectionArgs = new String[]{file.getAbsolutePath()};
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, "_data=? ", selectionArgs, null);
        Uri uri;
        try {
            // A null cursor is treated the same as a query with no rows.
            if (cursor == null || !cursor.moveToFirst()) {
                ContentValues contentValues = new ContentValues();
                contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
                uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                if (cursor != null) {
                    cursor.close();
                }
                return uri;
            }
            uri = Uri.withAppendedPath(Uri.parse("content://media/external/images/media"), String.valueOf(cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))));
            cursor.close();
            return uri;
        } catch (Throwable t) {
            if (cursor != null) {
                cursor.close();
            }
            throw t;
        }
    }

    /**
     * Reads only the header to get the MIME type. Example: "image/png" gives "png", upper-cased to
     * "PNG", so the result is true; "image/jpeg" gives false.
     */
    public static boolean isPngFile(File file) {
        String mimeType = "image/*";
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            mimeType = options.outMimeType;
        } catch (Exception ignored) {
        }
        // A null MIME type, as when the header cannot be decoded, counts as PNG.
        if (mimeType == null) {
            return true;
        }
        return mimeType.substring(mimeType.lastIndexOf("/") + 1).toUpperCase().contains("PNG");
    }

    /**
     * The given file only chooses the extension. The new file is an empty placeholder in the
     * gallery photo folder, and its path is returned for the caller to fill.
     */
    public static String createImageFile(File file) {
        String name;
        if (isPngFile(file)) {
            StringBuilder pngName = new StringBuilder();
            // The name is the current time in milliseconds. Two calls in the same millisecond with
            // the same extension therefore return the same path, and the file already there is
            // kept.
            pngName.append(System.currentTimeMillis());
            pngName.append(".png");
            name = pngName.toString();
        } else {
            StringBuilder jpgName = new StringBuilder();
            jpgName.append(System.currentTimeMillis());
            jpgName.append(".jpg");
            name = jpgName.toString();
        }
        StringBuilder pathBuilder = new StringBuilder();
        pathBuilder.append(getGalleryPhotoDir());
        pathBuilder.append(File.separator);
        pathBuilder.append(name);
        String path = pathBuilder.toString();
        if (path != null) {
            File imageFile = new File(path);
            File parentDir = new File(imageFile.getParent());
            if (!parentDir.exists()) {
                parentDir.mkdirs();
            }
            if (!imageFile.exists()) {
                try {
                    imageFile.createNewFile();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * Same layout as getCompressDir but for gallery_photo/. It creates the folder and its .nomedia
     * marker when they are missing.
     */
    public static String getGalleryPhotoDir() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(baseDir);
        stringBuilder.append(File.separator);
        stringBuilder.append("gallery_photo/");
        String str = stringBuilder.toString();
        File file = new File(str);
        if (!file.exists()) {
            file.mkdirs();
        }
        createNoMediaFile(str);
        return str;
    }

    /**
     * Returns a JPEG thumbnail path for a local or http video, taken from thumbCache when the
     * cached file still exists. Otherwise it extracts the frame at time 0 and writes it into
     * thumbDir. It returns "" when no frame could be read, and null when writing the file failed.
     */
    public static String getVideoThumbnail(String videoPath, String thumbDir) {
        String thumbPath;
        HashMap cache = thumbCache;
        String cached = (String) cache.get(videoPath);
        // A cached path counts only while its file still exists; a missing or deleted thumbnail is
        // made again.
        if (!isSupportedUri(cached)) {
            cached = "";
        }
        if (!TextUtils.isEmpty(cached)) {
            return cached;
        }
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            // Remote sources go through the overload that takes a header map; the empty map adds
            // no headers.
            if (videoPath.startsWith("http")) {
                mediaMetadataRetriever.setDataSource(videoPath, new HashMap());
            } else {
                mediaMetadataRetriever.setDataSource(videoPath);
            }
            bitmap = mediaMetadataRetriever.getFrameAtTime(0, 1);
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        } catch (Exception e) {
            // Any Exception leaves bitmap null, so nothing is cached and the method returns "".
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
        } catch (Throwable t) {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception ignored) {
            }
            // Errors that are not Exceptions, such as OutOfMemoryError, are rethrown after the
            // retriever is released.
            throw t;
        }
        if (bitmap != null) {
            // Example name: video_thumb_<ms>_<hex of the path's hashCode>.jpg. The timestamp makes
            // names differ across regenerations of the same video.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("video_thumb_");
            stringBuilder.append(System.currentTimeMillis());
            stringBuilder.append("_");
            stringBuilder.append(Integer.toHexString(videoPath.hashCode()));
            stringBuilder.append(".jpg");
            String fileName = stringBuilder.toString();
            try {
                File file = new File(thumbDir);
                if (!file.exists()) {
                    file.mkdirs();
                }
                File outFile = file;
                if (bitmap != null) {
                    outFile = new File(thumbDir, fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(outFile);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                        fileOutputStream.flush();
                    } finally {
                        fileOutputStream.close();
                    }
                }
                // If writing fails, thumbPath becomes null, and that null is cached and returned.
                thumbPath = outFile.getPath();
            } catch (Exception e) {
                thumbPath = null;
            }
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
            // Clears every entry once the map holds more than 400, so it never grows past 401
            // entries.
            if (cache.size() > 400) {
                cache.clear();
            }
            cache.put(videoPath, thumbPath);
            cached = thumbPath;
        }
        return cached;
    }

    /**
     * True only for a non-empty string naming an existing local file; http URLs give false.
     */
    public static boolean isSupportedUri(String str) {
        return !TextUtils.isEmpty(str) && new File(str).exists();
    }

    public static String addFileScheme(String str) {
        if (!TextUtils.isEmpty(str)) {
            if (!str.startsWith("file://") && !str.startsWith("http:") && !str.startsWith("https:") && !str.startsWith("res:")) {
                try {
                    if (new File(str).exists()) {
                        str = "file://".concat(str);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return str;
    }

    /**
     * Writes the bitmap as a JPEG at quality 80 and recycles it. A null bitmap does nothing. An
     * IOException is swallowed, while any other Throwable closes the stream, recycles the bitmap
     * and is rethrown.
     */
    public static void saveBitmap(Bitmap bitmap, File file) {
        if (bitmap != null) {
            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                bitmap.compress(compressFormat, 80, fileOutputStream);
                fileOutputStream.close();
            } catch (IOException e) {
                // the stream, if opened, is closed below
            } catch (Throwable t) {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                        bitmap.recycle();
                    } catch (IOException e2) {
                        e2.printStackTrace();
                    }
                }
                throw t;
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                    bitmap.recycle();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
        // Also recycles the bitmap when the file could not be opened at all.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 through a buffered stream. Closing that stream in
     * finally flushes it. The bitmap is recycled only after compress returns, so on an exception
     * the caller still owns it. An empty path does nothing.
     */
    public static void saveBitmapAsJpeg(Bitmap bitmap, String path) {
        if (!TextUtils.isEmpty(path)) {
            OutputStream outputStream = null;
            try {
                outputStream = new BufferedOutputStream(new FileOutputStream(path));
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                bitmap.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }
        }
    }
}
