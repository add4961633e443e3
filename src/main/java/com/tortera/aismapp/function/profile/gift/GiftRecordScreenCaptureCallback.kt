/*
 * Shows the screenshot tip dialog over GiftRecordActivity whenever the platform reports a screen
 * capture. It needs API 34, and the activity registers it.
 */
package com.tortera.aismapp.function.profile.gift

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class GiftRecordScreenCaptureCallback(private val activity: GiftRecordActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
