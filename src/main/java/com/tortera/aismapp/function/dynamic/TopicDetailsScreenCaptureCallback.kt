/*
 * Shows the screenshot tips dialog over TopicDetailsActivity each time this callback is told a
 * screen capture happened.
 */
package com.tortera.aismapp.function.dynamic

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * 主题详细屏幕捕获回调
 */
class TopicDetailsScreenCaptureCallback(val activity: TopicDetailsActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
