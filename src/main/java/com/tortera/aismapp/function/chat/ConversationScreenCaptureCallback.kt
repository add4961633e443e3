/*
 * Shows the screenshot tips dialog on the conversation activity each time the system reports a
 * screen capture.
 */
package com.tortera.aismapp.function.chat

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class ConversationScreenCaptureCallback(private val activity: ConversationActivity) :
    Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
