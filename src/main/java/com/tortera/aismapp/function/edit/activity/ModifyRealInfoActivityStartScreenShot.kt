package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.android.screenshot.screenshot.ScreenShotEventDispatcher
import com.android.screenshot.screenshot.ScreenShotMonitor
import java.lang.ref.WeakReference

internal suspend fun ModifyRealInfoActivity.startScreenShotListen() {
    // The dispatcher holds one listener, so this replaces any earlier one. It is set before the
    // monitor call suspends, so a screen stopping after this one started sees it is not its own.
    screenShotListener = ModifyRealInfoScreenShotListener(this)
    ScreenShotEventDispatcher.listener = screenShotListener
    // A weak reference keeps the monitor from holding the activity alive.
    ScreenShotMonitor.getInstance().startListen(WeakReference<Activity>(this))
}
