/*
 * Reacts to each system screen-capture callback by showing the screenshot tips dialog over the
 * album activity.
 */
package com.tortera.aismapp.function.profile

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

class AlbumScreenCaptureListener(val albumActivity: AlbumActivity):
    Activity.ScreenCaptureCallback {

    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(albumActivity)
    }
}
