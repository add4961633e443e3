/*
 * Shows the screenshot tips dialog over this NoticeActivity each time the system reports a
 * capture.
 */
package com.tortera.aismapp.function.chat

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/** 截屏回调  */
class NoticeActivityScreenCaptureCallback(val activity: NoticeActivity) :
    Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }

}
