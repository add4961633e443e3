/*
 * Shows the screenshot tip dialog on the ranking activity whenever the system reports a screen
 * capture.
 */
package com.tortera.aismapp.function.ranking

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class ScreenCaptureHandler(val activity: RankingLiskActivity) : Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
