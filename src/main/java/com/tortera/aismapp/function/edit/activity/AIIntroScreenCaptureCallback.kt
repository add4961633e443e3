/*
 * Relays Android 14 screen-capture notifications to the held AIIntroductionActivity by showing the
 * screenshot tip dialog over it.
 */
package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class AIIntroScreenCaptureCallback(private val activity: AIIntroductionActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        // 弹窗提示用户截屏
        XpopDialogManage.showScreenshotTips(activity)
    }
}
