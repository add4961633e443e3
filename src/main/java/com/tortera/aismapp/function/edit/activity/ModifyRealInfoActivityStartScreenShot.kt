package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

internal suspend fun ModifyRealInfoActivity.startScreenShotListen() {
    // A weak reference keeps the monitor from holding the activity alive.
    ScreenShotMonitor.getInstance().startListen(WeakReference<Activity>(this))
    // The dispatcher holds one listener, so this replaces any earlier one.
    ScreenShotEventDispatcher.listener = ModifyRealInfoScreenShotListener(this)
}
