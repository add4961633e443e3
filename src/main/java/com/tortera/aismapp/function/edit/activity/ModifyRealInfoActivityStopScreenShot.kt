package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

internal suspend fun ModifyRealInfoActivity.stopScreenShotListen() {
    // The monitor is stopped and the shared listener cleared only while it is still this one's.
    if (ScreenShotEventDispatcher.listener === screenShotListener) {
        ScreenShotMonitor.getInstance().stopListen(WeakReference<Activity>(this))
        ScreenShotEventDispatcher.listener = null
    }
}
