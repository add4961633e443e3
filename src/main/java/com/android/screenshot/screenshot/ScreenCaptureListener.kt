package com.android.screenshot.screenshot

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The system's own screen capture callback (API 34+), passed on to the dispatcher's listener.
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCaptureListener : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        ScreenShotEventDispatcher.listener?.onScreenShot()
    }
}
