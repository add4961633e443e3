/*
 * Each time the system reports a screenshot of the activity, shows the screenshot tip dialog on
 * the knowledge detail screen.
 */
package com.tortera.aismapp.function.reading

import android.app.Activity

import com.tortera.aismapp.view.dialog.XpopDialogManage

class ScreenCaptureListener(private val activity: KnowledgeDetailActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
