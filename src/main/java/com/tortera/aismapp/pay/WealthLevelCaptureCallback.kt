/*
 * Shows the screenshot tips dialog over the wealth level activity each time the system reports a
 * screen capture.
 */
package com.tortera.aismapp.pay

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class WealthLevelCaptureCallback(private val activity: WealthLevelActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
