/*
 * Screen-capture callback for CertificationCircleStartActivity that shows the screenshot tips
 * dialog whenever the system reports a capture.
 */
package com.tortera.aismapp.function.me.certification

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * 截屏回调
 */
class CertificationCircleStartScreenCaptureListener(val activity: CertificationCircleStartActivity) :
    Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() = XpopDialogManage.showScreenshotTips(activity)
}
