/*
 * Polls the server for the result of one AI task and reports the outcome over SimpleEventBus. Each
 * response does one of three things: it finishes the task, it schedules a new AiResultCallback for
 * the same taskId two seconds later, or it sends the failure event once
 * UserService.aiResultPolling has been cleared. On finish it may also upload the result as the
 * user's AI avatar, using the pendingAiAvatar, originalUrl, avatarIndex and avatarStyle fields of
 * UserService. It then saves the user locally and announces the change.
 */
package com.tortera.aismapp.function.me.service

import android.text.TextUtils
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.AiResultBean
import com.tortera.aismapp.data.request.UpdateAIAvatarRequest
import com.tortera.aismapp.data.response.AiResultResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.tortera.aismapp.utils.thread.ThreadUtils
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserInfoCache
import com.star.common.utils.userhelper.UserUtils
import org.json.JSONObject

/**
 * Holds only the task id, so each retry builds a new instance with the same id.
 */
internal class AiResultCallback(private val taskId: Long) : DataResponse() {

    /**
     * A transport or server failure ends the chain without a retry and sends event_ai_result_f
     * with UserService as source and no payload.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        SimpleEventBus.dispatchEvent(
            UserService,
            "event_ai_result_f",
            null
        )
    }

    override fun onSuccess(httpResponse: Any?) {
        if (HttpRequestUtil.isSuccess(httpResponse as HttpResponse<AiResultResponse>?)) {
            var finished = false
            var bean: AiResultBean? = null
            (httpResponse as HttpResponse<AiResultResponse>?)?.let { resp ->
                resp.data?.let {
                    // Only the first entry of task_result is checked; an empty or null list counts
                    // as not finished.
                    val taskResult = it.task_result
                    if (taskResult != null && taskResult.size > 0) {
                        if (TextUtils.equals("PROCESS_SUCCESS", taskResult[0].status)) {
                            // Clears every pending callback and message on the shared ThreadUtils
                            // handler, not only queued polls, before the result is taken.
                            ThreadUtils.getHandler().removeCallbacksAndMessages(null)
                            bean = taskResult[0]
                            // With the flag cleared, any later unfinished response goes to the
                            // failure event instead of scheduling a new poll.
                            UserService.aiResultPolling = false
                            finished = true
                        }
                    }
                    // If resp.data itself is null, this whole block is skipped, and no retry or
                    // event follows.
                    if (!finished) {
                        if (UserService.aiResultPolling) {
                            // query the result again after a delay
                            ThreadUtils.postDelayed(
                                {
                                    // Example: while the task is still processing and polling is
                                    // on, queries go out at 0 s, 2 s, 4 s and so on. Each round is
                                    // a new request and callback, until the first entry reports
                                    // PROCESS_SUCCESS or aiResultPolling turns false.
                                    ApiEndpointClient.getInstance().doJsonRequest(
                                        ApiEndpointClient.getInstance().goLemonLoginService
                                            .getAiResult(taskId),
                                        AiResultCallback(taskId)
                                    )
                                },
                                1000 * 2L
                            )
                        } else {
                            SimpleEventBus.dispatchEvent(
                                UserService,
                                "event_ai_result_f",
                                null
                            )
                        }
                    }
                }
            }
            if (finished) {
                // The success event carries the result URL under key_url, and its source is this
                // callback, whereas the failure events use UserService as source.
                SimpleEventBus.dispatchEvent(
                    this,
                    "event_ai_result_s",
                    JSONObject().apply {
                        put("key_url", bean?.result_url)
                    })
                if (UserService.pendingAiAvatar) {
                    // Cleared before the request so that a further successful result does not
                    // upload the avatar again.
                    UserService.pendingAiAvatar = false
                    val originalUrl: String? = UserService.originalUrl
                    // The generated result URL becomes the avatar. originalUrl and avatarIndex are
                    // captured here, so later changes to UserService do not affect this upload;
                    // avatarStyle, by contrast, is read only when the server replies.
                    val avatarUrl = bean?.result_url
                    val index = UserService.avatarIndex
                    ApiEndpointClient.getInstance().doJsonRequest(
                        ApiEndpointClient.getInstance().goLemonLoginService
                            .updateAiAvatar(
                                UpdateAIAvatarRequest(
                                    originalUrl,
                                    avatarUrl,
                                    index,
                                )
                            ), object : DataResponse() {
                            override fun onFailed(code: Int, msg: String?) {
                                super.onFailed(code, msg)
                            }

                            override fun onSuccess(httpResponse: Any?) {
                                // The cached user changes only when the server answers with data
                                // true; any other reply leaves local state untouched and
                                // dispatches nothing.
                                if (HttpRequestUtil.isSuccessWithData(httpResponse as HttpResponse<Boolean>?)
                                    && httpResponse?.data == true
                                ) {
                                    val user = UserInfoCache.getInstance().userInfo
                                    user.ai_user_info.avatar = avatarUrl
                                    user.ai_user_info.original_url = originalUrl
                                    user.ai_user_info.avatar_style = UserService.avatarStyle
                                    user.ai_user_info.avatar_index = index
                                    // The user is saved through UserUtils first, and only on its
                                    // result into UserInfoCache; event_update_info_status with
                                    // key_type 2 follows. An error from UserUtils.update stops the
                                    // chain without any event.
                                    UserUtils.update(user, object : ResultCallBack<LongArray?>() {
                                        override fun error(e: Throwable) {}
                                        override fun result(longs: LongArray?) {
                                            UserInfoCache.getInstance()
                                                .update(user, object : ResultCallBack<LongArray>() {
                                                    override fun result(longs: LongArray?) {
                                                        SimpleEventBus.dispatchEvent(this,
                                                            "event_update_info_status",
                                                            JSONObject().apply {
                                                                put(
                                                                    "key_type",
                                                                    2
                                                                )
                                                            })
                                                    }
                                                })
                                        }
                                    })
                                }
                            }
                        })

                }
            }
        } else {
            SimpleEventBus.dispatchEvent(
                UserService,
                "event_ai_result_f",
                null
            )
            // A failed response is reported twice: first the failure event, then a long toast of
            // the server message when there is one.
            if (httpResponse?.msg != null) {
                ToastUtils.showFormattedToast(Toast.LENGTH_LONG, httpResponse.msg)
            }
        }
    }
}
