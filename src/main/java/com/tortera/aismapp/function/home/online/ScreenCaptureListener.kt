/*
 * Shows the screenshot tip dialog over OnlineFriendActivity when the system reports a screen
 * capture, on API 34 and up.
 */
package com.tortera.aismapp.function.home.online

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * 截屏监听
 */
@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCaptureListener(private val activity: OnlineFriendActivity) :
    Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
