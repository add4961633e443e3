/*
 * Each time the system reports a screen capture while the callback is registered, it shows the
 * screenshot tips dialog on the backpack activity.
 */
package com.tortera.aismapp.function.backpackshopping

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class MyBackpackScreenCaptureCallback(private val activity: MyBackpackActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
