/*
 * Reacts to a screen capture by showing the screenshot tips dialog over the search activity.
 */
package com.tortera.aismapp.function.home.search

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class ScreenCaptureListener(private val activity: SearchActivity) :
    Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
