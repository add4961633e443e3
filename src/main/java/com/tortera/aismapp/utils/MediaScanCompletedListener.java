/*
 * Reacts to a finished media scan in one of two ways chosen by mode. With mode 0 it reads the
 * scanned item's row through the app's ContentResolver. It then rewrites the row's added and
 * modified times when they hold milliseconds instead of seconds. Any other mode hands the uri and
 * path to FileUtils.onScanCompleted.
 */
package com.tortera.aismapp.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;

import com.star.common.AppEnvLite;
import com.star.common.utils.FileUtils;

import java.util.concurrent.TimeUnit;

/**
 * 媒体库刷新完成监听器
 */
public final class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * 0 selects the timestamp repair; every other value selects FileUtils.onScanCompleted.
     */
    public final int mode;

    public MediaScanCompletedListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (mode) {
            case 0: {
                // 时间戳为毫秒时修正为秒
                ContentResolver resolver = AppEnvLite.getContext().getContentResolver();
                {
                    long modifiedSeconds = 0;
                    long addedSeconds = 0;
                    // Both values stay 0 when the query returns null or no row, and then nothing
                    // is written back.
                    Cursor cursor = resolver.query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        modifiedSeconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                        addedSeconds = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATE_ADDED));
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    ContentValues values = new ContentValues();
                    if (modifiedSeconds > 0) {
                        // More than 10 digits is taken as milliseconds, so 1234567890123 becomes
                        // 1234567890 seconds; a 10-digit seconds value is left unchanged and is
                        // not put in values.
                        if (String.valueOf(modifiedSeconds).length() > 10) {
                            modifiedSeconds = TimeUnit.MILLISECONDS.toSeconds(modifiedSeconds);
                            values.put(MediaStore.Images.ImageColumns.DATE_MODIFIED, modifiedSeconds);
                        }
                    }
                    if (addedSeconds > 0) {
                        if (String.valueOf(addedSeconds).length() > 10) {
                            addedSeconds = TimeUnit.MILLISECONDS.toSeconds(addedSeconds);
                            values.put(MediaStore.Images.ImageColumns.DATE_ADDED, addedSeconds);
                        }
                    }
                    // The update runs only when at least one column changed, so a row already in
                    // seconds is not touched.
                    if (values.size() > 0) {
                        resolver.update(uri, values, null, null);
                    }
                }
            }
            break;
            default:
                // The argument order is uri first, then path.
                FileUtils.onScanCompleted(uri, path);
                break;
        }

    }
}
