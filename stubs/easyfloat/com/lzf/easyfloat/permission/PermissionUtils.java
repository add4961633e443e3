package com.lzf.easyfloat.permission;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Stand-in for EasyFloat's PermissionUtils. */
public class PermissionUtils {
    static final int REQUEST_CODE = 199;

    /** Whether the app may draw over other apps. */
    public static boolean checkPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
