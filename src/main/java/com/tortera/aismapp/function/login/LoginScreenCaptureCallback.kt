/*
 * On Android 14 and later, shows the screenshot tips dialog over the login activity whenever the
 * platform reports that its screen was captured.
 */
package com.tortera.aismapp.function.login

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class LoginScreenCaptureCallback(private val activity: LoginActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
