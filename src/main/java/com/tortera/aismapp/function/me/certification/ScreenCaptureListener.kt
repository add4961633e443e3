/*
 * Shows the screenshot tip dialog on the given AppealFeedbackActivity each time Android reports a
 * screen capture.
 */
package com.tortera.aismapp.function.me.certification

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class ScreenCaptureListener(private val activity: AppealFeedbackActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
