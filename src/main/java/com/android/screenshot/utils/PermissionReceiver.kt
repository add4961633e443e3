/*
 * Handles one permission-result broadcast. It reads the permission names and grant results from
 * the intent's extras, casts its listener to StartListenPermissionCallback, and reports the
 * permissions as granted or denied. It then unregisters itself from LocalBroadcastManager whether
 * or not reporting succeeded.
 */
package com.android.screenshot.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.android.screenshot.screenshot.StartListenPermissionCallback

internal class PermissionReceiver(val listener: PermissionListener) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val permissions = intent.getStringArrayExtra("extra_permissions") ?: arrayOf()
            // A missing result array counts as granted. Denial needs at least one entry other than
            // PERMISSION_GRANTED, so [0, -1] is denied and [0, 0] is granted.
            val grantResults = intent.getIntArrayExtra("extra_permissions_result")

            // 判断权限申请结果
            if (grantResults?.any { it != PackageManager.PERMISSION_GRANTED } == true) {
                (listener as StartListenPermissionCallback).onPermissionDenied(permissions)
            } else {
                (listener as StartListenPermissionCallback).onPermissionGranted(permissions)
            }
        } catch (e: Exception) {
            // Any exception, including a listener of another type failing the cast, is only
            // logged, and the finally block still unregisters.
            PermissionsUtils.logError { "$e" }
        } finally {
            // 清理资源
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
        }
    }
}
