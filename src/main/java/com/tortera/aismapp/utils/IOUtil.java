/*
 * Returns a named subdirectory of the app cache and creates it when absent. The external cache is
 * used while external storage is mounted, otherwise the internal one. getTempDir gives temp and
 * getCachedFilesDir gives cached_files.
 */
package com.tortera.aismapp.utils;

import android.content.Context;
import android.os.Environment;

import com.tortera.aismapp.CCApplication;

import java.io.File;

public abstract class IOUtil {
  public static File getTempDir(Context context) {
    File cacheRoot;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      cacheRoot = context.getExternalCacheDir();
    } else {
      cacheRoot = context.getCacheDir();
    }

    // The leading separator still resolves under cacheRoot, since File joins the child onto the
    // parent path.
    File tmpDir = new File(cacheRoot, File.separator + "temp");
    if (!tmpDir.exists()) {
      tmpDir.mkdirs();
    }

    return tmpDir;
  }

  public static File getCachedFilesDir(CCApplication application) {
    File cacheRoot;
    if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
      cacheRoot = application.getExternalCacheDir();
    } else {
      cacheRoot = application.getCacheDir();
    }

    File tmpDir = new File(cacheRoot, File.separator + "cached_files");
    if (!tmpDir.exists()) {
      tmpDir.mkdirs();
    }

    return tmpDir;
  }
}
