package com.tortera.aismapp.function.profile

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * Shows the screenshot notice when the subscription list is captured.
 */
class SubscriptionScreenCaptureCallback(private val activity: SubscriptionListActivity) :
    Activity.ScreenCaptureCallback {

    /**
     * Called by the platform after every capture of this screen.
     */
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
