/*
 * Shows the screenshot tips dialog over PublishDynamicsActivity each time this
 * Activity.ScreenCaptureCallback is told a screen capture happened.
 */
package com.tortera.aismapp.function.dynamic

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * 发布动态屏幕捕获回调
 */
class PublishDynamicsScreenCaptureCallback(val activity: PublishDynamicsActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
