/*
 * Returns the given uri unchanged as its result, so a null uri reaches the callback.
 */
package com.tortera.aismapp.function.chat

import android.net.Uri
import com.star.common.utils.thread.ThreadRequest

/**
 * 发送图片的请求
 */
internal class SendImageRequest(private val uri: Uri?) : ThreadRequest<Any>() {
    override fun run(): Any? {
        return uri
    }
}
