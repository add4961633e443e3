/*
 * Shows a screenshot tip on DynamicDetailActivity when the system reports a screen capture; this
 * callback exists only from API 34.
 */
package com.tortera.aismapp.function.dynamic

import android.app.Activity
import android.os.Build
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

@RequiresApi(Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class ScreenCaptureListener(private val activity: DynamicDetailActivity):Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
