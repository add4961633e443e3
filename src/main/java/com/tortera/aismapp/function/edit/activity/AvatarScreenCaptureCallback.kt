/*
 * Shows the screenshot tips dialog over a ModifyAvatarActivity each time the system reports that
 * the activity was captured.
 */
package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class AvatarScreenCaptureCallback(
    val activity: ModifyAvatarActivity
) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
