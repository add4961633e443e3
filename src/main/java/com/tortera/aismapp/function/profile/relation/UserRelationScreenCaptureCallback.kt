/*
 * On API 34 and later, reacts to the system's screen-capture notice by showing the screenshot tips
 * dialog over the user relation activity, which registers this callback in onStart.
 */
package com.tortera.aismapp.function.profile.relation

import android.app.Activity
import androidx.annotation.RequiresApi
import com.tortera.aismapp.view.dialog.XpopDialogManage

@RequiresApi(android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
class UserRelationScreenCaptureCallback(private val activity: UserRelationActivity) : Activity.ScreenCaptureCallback{
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }

}
