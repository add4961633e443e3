package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.star.common.utils.DoubleClickUtil

/**
 * Clicks of the top banners and tip dialogs; kind says which: 5 ScreenshotTipsDialog's OK,
 * 6 SlangDictionaryDialog's close, 7 TopMessageDialog's content, which also opens the chat with
 * the message's sender. Each closes its dialog.
 */
class TopMessageClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (DoubleClickUtil.isDoubleClick()) return
        when (kind) {
            5 -> (target as ScreenshotTipsDialog).dismiss()
            6 -> (target as SlangDictionaryDialog).dismiss()
            else -> {
                val dialog = target as TopMessageDialog
                val uid = dialog.response?.uid?.toLongOrNull()
                val context = dialog.context
                if (uid != null && context != null) ActivityUtil.startConversation(context, uid)
                dialog.dismiss()
            }
        }
    }
}
