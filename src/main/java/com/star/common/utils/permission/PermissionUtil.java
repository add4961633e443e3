/*
 * Answers whether the app currently holds given runtime permissions or settings, using the
 * application context from CommonKit, and asks for the voice permissions through RxPermissions.
 * Compound checks, such as video recording, calling and the discovery page, chain the single
 * checks with && and short-circuit at the first missing one. Several checks branch on the SDK
 * level because the permission to test changed across Android versions. When CommonKit has no
 * application context, every has/check method reports false instead of throwing.
 */
package com.star.common.utils.permission;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import chat.bithouse.kachi.lib.permission.RxPermissions;

import com.star.common.CommonKit;

public class PermissionUtil {

    /**
     * Returns false when there is no application context yet; otherwise it is true only when
     * ContextCompat reports PERMISSION_GRANTED for the given name.
     */
    public static boolean checkSinglePermission(String permission) {
        return CommonKit.getApplicationContext() != null && ContextCompat.checkSelfPermission(CommonKit.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否有麦克风权限
     */
    public static boolean hasRecordAudioPermission() {
        return checkSinglePermission(Manifest.permission.RECORD_AUDIO);
    }

    /**
     * From Android 12 (S) the voice feature also checks READ_PHONE_STATE; below it the microphone
     * alone is enough.
     */
    public static boolean hasIMVoicePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return hasRecordAudioPermission() && hasPhonePermission();
        } else {
            return hasRecordAudioPermission();
        }
    }
    /**
     * Asks for what hasIMVoicePermission checks and runs onGranted once all of it is granted;
     * a denial does nothing.
     */
    public static void requestIMVoicePermission(FragmentActivity activity, Runnable onGranted) {
        // The array mirrors the branch in hasIMVoicePermission, so granting everything here makes
        // that check return true.
        String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE}
                : new String[]{Manifest.permission.RECORD_AUDIO};
        // all() reduces the emitted results to a single true only when every permission has
        // granted set. The empty error handler drops failures, so onGranted simply never runs.
        new RxPermissions(activity).request(permissions)
                .all(permission -> permission.granted)
                .subscribe(granted -> {
                    if (granted) {
                        onGranted.run();
                    }
                }, error -> {
                });
    }

    /**
     * 是否有相机权限
     */
    public static boolean hasCameraPermission() {
        return checkSinglePermission(Manifest.permission.CAMERA);
    }

    /**
     * 是否有位置权限
     */
    public static boolean hasLocationPermission() {
        // Only coarse location is tested, so holding just ACCESS_COARSE_LOCATION is enough to
        // pass.
        return checkSinglePermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 是否有读取通讯录权限
     */
    public static boolean hasContactPermission() {
        return checkSinglePermission(Manifest.permission.READ_CONTACTS);
    }

    /**
     * 是否有所有存储权限
     */
    public static boolean hasStoragePermission() {
        // Both legacy storage permissions must be granted, whatever the SDK level.
        return checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 是否有存储视频权限
     */
    public static boolean hasStorageVideoPermission() {
        // From Android 13 (TIRAMISU) the granular READ_MEDIA_VIDEO is checked in place of the two
        // legacy storage permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkSinglePermission(Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            return checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 是否有存储音频权限
     */
    public static boolean hasStorageAudioPermission() {
        // Same split as the video check, with READ_MEDIA_AUDIO on Android 13 and newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkSinglePermission(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            return checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    checkSinglePermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * 是否有手机状态获取权限
     */
    public static boolean hasPhonePermission() {
        return checkSinglePermission(Manifest.permission.READ_PHONE_STATE);
    }

    /**
     * 录制视频所需的权限
     */
    public static boolean hasRecordVideoPermission() {
        // Requires camera, microphone and video storage access together; for example, on Android
        // 13 a missing READ_MEDIA_VIDEO alone makes this false.
        return PermissionUtil.hasCameraPermission() && PermissionUtil.hasRecordAudioPermission() && PermissionUtil.hasStorageVideoPermission();
    }

    /**
     * 是否有通知栏权限
     */
    public static boolean hasNotificationPermission() {
        // Starts false so that a missing context reads as notifications disabled; otherwise it
        // reflects the app-level notification switch.
        boolean succeed = false;
        if (CommonKit.getApplicationContext() != null) {
            NotificationManagerCompat notification = NotificationManagerCompat.from(CommonKit.getApplicationContext());
            succeed = notification.areNotificationsEnabled();
        }
        return succeed;
    }

    /**
     * 是否有悬浮弹窗权限
     */
    public static boolean hasFloatingPermission() {
        // From Android 6 (M), overlay access is a special setting read with
        // Settings.canDrawOverlays; older versions check SYSTEM_ALERT_WINDOW as an ordinary
        // permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return CommonKit.getApplicationContext() != null && Settings.canDrawOverlays(CommonKit.getApplicationContext());
        }
        return checkSinglePermission(Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    /**
     * 是否有声网的权限
     */
    public static boolean hasAgoraPermissions() {
        return PermissionUtil.hasCameraPermission() && PermissionUtil.hasRecordAudioPermission();
    }

    /**
     * 是否有发现页的权限
     * 当前功能使用有相机权限,录音权限,获取定位权限
     */
    public static boolean hasDiscoverPermissions() {
        return PermissionUtil.hasCameraPermission()
                && PermissionUtil.hasRecordAudioPermission()
                && PermissionUtil.hasLocationPermission();
    }

}
