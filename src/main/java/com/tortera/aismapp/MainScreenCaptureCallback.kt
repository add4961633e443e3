/*
 * Shows the screenshot tips dialog on the owning MainActivity each time the platform reports a
 * screen capture.
 */
package com.tortera.aismapp

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class MainScreenCaptureCallback(private val activity:MainActivity):Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
