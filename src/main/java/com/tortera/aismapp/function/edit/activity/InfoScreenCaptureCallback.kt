/*
 * Shows the screenshot tips dialog over a ModifyInfoActivity each time the system reports that the
 * activity was captured.
 */
package com.tortera.aismapp.function.edit.activity

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class InfoScreenCaptureCallback(
    val activity: ModifyInfoActivity
) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
