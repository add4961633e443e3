/*
 * Listener set by the activity's screenshot start routine; each detected screenshot shows a tips
 * dialog over that activity.
 */
package com.tortera.aismapp.function.edit.activity

import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotListener

internal class ModifyRealInfoScreenShotListener(private val activity: ModifyRealInfoActivity) : ScreenShotListener() {
    override fun onScreenShot() {
        XpopDialogManage.showScreenshotTips(activity)

    }

}
