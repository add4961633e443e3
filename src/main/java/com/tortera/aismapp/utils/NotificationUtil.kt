package com.tortera.aismapp.utils

import android.app.NotificationManager
import android.content.Context
import android.app.Activity
import android.content.Intent
import android.provider.Settings
import com.tortera.aismapp.CCApplication

/**
 * Holds the app's NotificationManager: notifications already posted are cleared when the app is
 * opened (init) and when it ends (onDestroy).
 */
object NotificationUtil {
    private var manager: NotificationManager? = null

    @JvmStatic
    fun init() {
        manager = CCApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        manager?.cancelAll()
    }

    @JvmStatic
    fun onDestroy() {
        manager?.cancelAll()
        manager = null
    }

    /** Opens the system page of this app's notification settings. */
    @JvmStatic
    fun openNotificationSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
