/*
 * Shows the screenshot tips dialog over the wallet activity each time the system reports a screen
 * capture.
 */
package com.tortera.aismapp.pay

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class MyWalletCaptureCallback(private val activity: MyWalletActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
