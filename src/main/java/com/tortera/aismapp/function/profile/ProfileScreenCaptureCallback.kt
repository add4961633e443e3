package com.tortera.aismapp.function.profile

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * Shows the screenshot notice when the profile screen is captured.
 */
class ProfileScreenCaptureCallback(private val activity: ProfileActivity) : Activity.ScreenCaptureCallback {
    /**
     * Fires after each capture, so the notice shows every time.
     */
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
