/*
 * Shows the screenshot tips dialog over CancelAccountActivity each time the system reports a
 * screen capture.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class CancelAccountScreenCaptureCallback(val activity: CancelAccountActivity) : Activity.ScreenCaptureCallback{
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
