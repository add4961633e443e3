/*
 * Shows the screenshot tips dialog over AboutActivity each time the system reports a screen
 * capture.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class AboutScreenCaptureCallback(val activity: AboutActivity) : Activity.ScreenCaptureCallback{
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
