/*
 * Shows the screenshot tips dialog on the conversation screen whenever a screenshot is reported,
 * and does nothing when the screen reference is null.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.view.dialog.XpopDialogManage
import com.android.screenshot.screenshot.ScreenShotListener

/**
 * 截屏监听
 */
internal class ConversationScreenShotListener(private val conversationActivity: ConversationActivity?) : ScreenShotListener() {
    override fun onScreenShot() {
        conversationActivity?.let { XpopDialogManage.showScreenshotTips(it) }
    }
}
