/*
 * Receives the video request result, casts it to MediaInfo and sends it as a video through the
 * conversation model, or shows the same toast as the image path when the result is null.
 */
package com.tortera.aismapp.function.chat

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.MediaInfo
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.thread.ResultCallBack

internal class SendVideoResultCallback(private val conversationActivity: ConversationActivity) : ResultCallBack<Any>() {
    override fun result(`object`: Any?) {
        if (`object` != null) {
            val mediaInfo = `object` as MediaInfo
            // A null duration becomes 0, and the Long duration is narrowed with toInt.
            conversationActivity.conversationModel?.sendVideo((mediaInfo.duration ?: 0L).toInt(), mediaInfo.url, mediaInfo.thumb)
        } else {
            ToastUtils.showResourceToast(R.string.string_pic_wsb, Toast.LENGTH_SHORT)
        }
    }
}
