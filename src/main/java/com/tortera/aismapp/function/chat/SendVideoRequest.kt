/*
 * Does no work in run and returns the given media info unchanged, null included.
 */
package com.tortera.aismapp.function.chat

import com.tortera.aismapp.data.bean.MediaInfo
import com.star.common.utils.thread.ThreadRequest

/**
 * 发送视频的请求
 */
internal class SendVideoRequest(private val info: MediaInfo?) : ThreadRequest<Any>() {
    override fun run(): Any? {
        return info
    }
}
