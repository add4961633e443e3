/*
 * Confirms a pushed call invitation with the server before ringing.
 * ConversationModel.netWorKInCall sends the channel lookup. On a success reply whose channel
 * status is 100, and only while Common.shareChannel is empty, the server's from_uid, status and
 * duration are merged with the pushed caller data into a VoiceChannelInfoCMDResponse.
 * CallInRunnable is then posted to the main thread with that response and the model. Failures and
 * any other status end without effect here.
 */
package com.tortera.aismapp.function.chat.model

import com.tortera.aismapp.AppConstant.Common
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoCMDResponse
import com.tortera.aismapp.data.response.VoiceChannelInfoResponse
import com.tortera.aismapp.utils.ActivityUtil
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.thread.ThreadRequest
import com.star.common.utils.thread.ThreadsUtil
import app.chat.incall.CallInRunnable

class NetWorkInCallCallback(
    private val fromAvatar: String?,
    private val fromNickname: String?,
    private val fromImHxId: String?,
    private val type: Int?,
    private val toToken: String?,
    private val channelId: String?,
    private val viewModel: ConversationModel
) : DataResponse() {
    /**
     * Only the base DataResponse handling runs; no LiveData is touched, so the screen receives
     * nothing on failure.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
    }

    override fun onSuccess(any: Any?) {
        val httpResponse = any as HttpResponse<VoiceChannelInfoResponse?>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // A null data skips everything, and a status other than 100 does too.
            httpResponse?.data?.let { voiceChannelInfoResponse ->
                if (httpResponse.data?.status == 100) {
                    // only when no call channel is active
                    if (Common.shareChannel.isNullOrEmpty()) {
                        // Arguments are positional: from_uid, avatar, nickname, IM id, type,
                        // token, channel id, status, duration, the same order ConversationModel
                        // names when it parses a voice_video message.
                        val callInResponse = VoiceChannelInfoCMDResponse(
                            voiceChannelInfoResponse.from_uid.toString(),
                            fromAvatar,
                            fromNickname,
                            fromImHxId,
                            type.toString(),
                            toToken,
                            channelId,
                            voiceChannelInfoResponse.status.toString(),
                            voiceChannelInfoResponse.duration
                        )
                        ActivityUtil.runOnMainThread(
                            CallInRunnable(
                                viewModel,
                                callInResponse,
                                voiceChannelInfoResponse,
                                channelId.orEmpty(),
                                fromNickname,
                                fromAvatar,
                                toToken,
                                type
                            )
                        )
                        ThreadsUtil.operate(object : ThreadRequest<Any>() {
                            override fun run(): Any? = null
                        })
                    }
                }
            }
        }
    }
}
