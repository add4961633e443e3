/*
 * Shows XpopDialogManage's screenshot tip over SettingActivity whenever the system reports a
 * screen capture.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity

import com.tortera.aismapp.view.dialog.XpopDialogManage

class SettingCaptureCallback(private val activity: SettingActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
