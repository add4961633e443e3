/*
 * Shows the screenshot tip dialog on the given activity each time the system reports a screen
 * capture.
 */
package com.tortera.aismapp.function.login

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

// --- os 14 以上增加监听截屏状态 ---
class ScreenCaptureListener(val activity: PhoneVerifyActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
