/*
 * Shows the screenshot tip dialog over the given GiftWallActivity whenever the platform reports a
 * screen capture while registered. It needs API 34.
 */
package com.tortera.aismapp.function.profile.gift

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class GiftWallScreenCaptureCallback(private val activity:GiftWallActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
