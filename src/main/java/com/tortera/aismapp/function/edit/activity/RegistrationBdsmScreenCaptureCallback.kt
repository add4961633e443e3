/*
 * Responds to Android's screen-capture callback for this activity by showing the screenshot tips
 * dialog through XpopDialogManage.
 */
package com.tortera.aismapp.function.edit.activity

import android.app.Activity

import com.tortera.aismapp.view.dialog.XpopDialogManage

class RegistrationBdsmScreenCaptureCallback(private val activity: RegistrationBdsmActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
