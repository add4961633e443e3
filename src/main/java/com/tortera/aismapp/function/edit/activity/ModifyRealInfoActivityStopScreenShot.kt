package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

internal suspend fun ModifyRealInfoActivity.stopScreenShotListen() {
    ScreenShotMonitor.getInstance().stopListen(WeakReference<Activity>(this))
    // The shared listener is cleared even if another screen set it after this one.
    ScreenShotEventDispatcher.listener = null
}
