/*
 * Receives the request result and sends it as an image through the conversation model, or shows a
 * failure toast when the result is null.
 */
package com.tortera.aismapp.function.chat

import android.net.Uri
import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ToastUtils
import com.star.common.utils.thread.ResultCallBack

internal class SendImageResultCallback(private val conversationActivity: ConversationActivity?) : ResultCallBack<Any>() {
    override fun result(`object`: Any?) {
        if (`object` != null) {
            // A non-null result is cast to Uri.
            conversationActivity?.conversationModel?.sendImage(`object` as Uri)
        } else {
            ToastUtils.showResourceToast(R.string.string_pic_wsb, Toast.LENGTH_SHORT)
        }
    }
}
