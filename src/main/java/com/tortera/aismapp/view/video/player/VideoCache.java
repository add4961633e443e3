/*
 * Lazily creates one SimpleCache in a "Video" folder under the app's temp directory and returns it
 * on every later call; the evictor drops least recently used data once the cache passes 200 MiB
 * (209,715,200 bytes).
 */
package com.tortera.aismapp.view.video.player;

import android.content.Context;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import com.tortera.aismapp.utils.IOUtil;

import java.io.File;

public abstract class VideoCache {
    public static SimpleCache instance;
    public static SimpleCache get(Context context) {
        if (instance == null) {
            instance = new SimpleCache(new File(
                    IOUtil.getTempDir(context).getAbsoluteFile(), "Video"),
                    new LeastRecentlyUsedCacheEvictor(200 * 1024 * 1024),
                    new StandaloneDatabaseProvider(context));
        }
        return instance;
    }
}
