/*
 * Keeps process-wide app state in static fields: the application context, two directories under
 * the app's files dir, a background flag, and a lazily cached package name, version code and
 * version name. setApplicationContext must run before any getter that reads the context, because
 * every lazy lookup and both paths come from it.
 */
package com.star.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.hjq.language.MultiLanguages;

/**
 * 配置文件
 */
public class AppEnvLite {
    public static final boolean DEBUG = false;
    public static String PACKAGE_NAME = "";
    static final String TAG = "AppEnv";
    /**
     * -1 means not yet read. A failed lookup leaves it at -1, so the next call tries again.
     */
    protected static int VERSION_CODE = -1;
    /**
     * Empty means not yet read. It stays empty after a failed lookup and is retried on the next
     * call.
     */
    protected static String VERSION_NAME = "";
    private static String CHAT_PATH;
    private static String DY_LOAD_CACHE_DIR;
    private static final String KEY_CHANNEL = "key_channel ";
    private static Context mApplicationContext;
    private static boolean isBackground;
    public static String processName;


    public static String getChatPathDir() {
        return CHAT_PATH;
    }

    public static Context getContext() {
        return mApplicationContext;
    }

    public static String getDynamicLoadDir() {
        return DY_LOAD_CACHE_DIR;
    }

    public static String getLang() {
        // Returns the language code of the locale that the MultiLanguages library reports for the
        // app, with surrounding whitespace removed.
        return MultiLanguages.getAppLanguage().getLanguage().trim();
    }

    public static String getPackageName() {
        if (TextUtils.isEmpty(PACKAGE_NAME)) {
            PACKAGE_NAME = getContext().getPackageName();
        }
        return PACKAGE_NAME;
    }

    public static int getVersionCode() {
        if (VERSION_CODE == -1) {
            try {
                VERSION_CODE = getContext().getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return VERSION_CODE;
    }

    public synchronized static String getVersionName() {
        if (TextUtils.isEmpty(VERSION_NAME)) {
            try {
                PackageInfo packageInfo;
                synchronized (AppEnvLite.getContext()) {
                    packageInfo = getContext().getPackageManager().getPackageInfo(getPackageName(), 0);
                }
                VERSION_NAME = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return VERSION_NAME;
    }

    public static boolean isBackground() {
        return isBackground;
    }

    public static void setApplicationContext(Context context) {
        mApplicationContext = context;
        // Both paths end in a slash, so callers can append a file name directly. They stay null
        // until this runs.
        DY_LOAD_CACHE_DIR = getContext().getFilesDir().getAbsolutePath() + "/dyload/";
        CHAT_PATH = getContext().getFilesDir().getAbsolutePath() + "/record/download/";
    }


    public static void setIsBackground(boolean isBackground) {
        AppEnvLite.isBackground = isBackground;
    }
}
