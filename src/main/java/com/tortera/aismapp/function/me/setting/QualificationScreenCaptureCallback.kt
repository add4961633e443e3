/*
 * Shows the screenshot tips dialog over QualificationCertificateActivity whenever the system
 * reports a screen capture of it.
 */
package com.tortera.aismapp.function.me.setting

import android.app.Activity

import com.tortera.aismapp.view.dialog.XpopDialogManage

class QualificationScreenCaptureCallback(private val activity: QualificationCertificateActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
