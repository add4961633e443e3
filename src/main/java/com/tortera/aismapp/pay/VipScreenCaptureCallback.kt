/*
 * Receives the system's screen-capture notice (an Android 14+ API) and shows the screenshot tips
 * dialog over the given MyVipActivity.
 */
package com.tortera.aismapp.pay

import android.app.Activity
import com.tortera.aismapp.view.dialog.XpopDialogManage

/**
 * @PackgeName: com.tortera.aismapp.pay
 * @Description: 截屏监听
 */
class VipScreenCaptureCallback(private val activity: MyVipActivity) : Activity.ScreenCaptureCallback {
    override fun onScreenCaptured() {
        XpopDialogManage.showScreenshotTips(activity)
    }
}
