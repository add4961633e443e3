/*
 * Holds the shared state of the AI avatar flow and static helpers for actions on other users. The
 * mutable fields are what AiResultCallback reads while polling and uploading an avatar. The four
 * alias properties forward to those same fields, so setting either name changes both. Each helper
 * sends one request through ApiEndpointClient and turns the reply into SimpleEventBus events,
 * toasts and OperateCallBack calls; apart from isVip, none returns a value. Helpers that take a
 * nullable id return at once on null, without any callback.
 */
package com.tortera.aismapp.function.me.service

import com.star.common.utils.userhelper.UserInfoCache
import android.text.TextUtils
import android.widget.Toast
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.R
import com.tortera.aismapp.data.request.BuryPointRequest
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils
import org.json.JSONObject

object UserService {

    /**
     * Once the AI result arrives, upload it as the user's AI avatar
     */
    var pendingAiAvatar = false
    /**
     * Passed first to UpdateAIAvatarRequest and stored as ai_user_info.original_url once the AI
     * result arrives.
     */
    var originalUrl: String? = null
    /**
     * Sent with the avatar update and stored as avatar_index; defaults to 0.
     */
    var avatarIndex = 0
    /**
     * Not part of UpdateAIAvatarRequest; it is only copied into the cached user's avatar_style
     * after a successful update.
     */
    var avatarStyle: String? = null

    /**
     * Keep querying the AI result until it is processed
     */
    var aiResultPolling = false

    /** The same state under the names the AI profile editor uses. */
    var polling: Boolean
        get() = aiResultPolling
        set(value) { aiResultPolling = value }
    /**
     * aiStyleIndex, aiAvatarUrl and aiStyleName hold no value of their own; they forward to
     * avatarIndex, originalUrl and avatarStyle respectively.
     */
    var aiStyleIndex: Int
        get() = avatarIndex
        set(value) { avatarIndex = value }
    /**
     * aiAvatarUrl therefore holds the URL sent as originalUrl, not the generated result URL, which
     * comes only from the task result.
     */
    var aiAvatarUrl: String?
        get() = originalUrl
        set(value) { originalUrl = value }
    var aiStyleName: String?
        get() = avatarStyle
        set(value) { avatarStyle = value }

    /** Starts polling the result of AI task taskId (see AiResultCallback). */
    @JvmStatic
    fun getAiResult(taskId: Long) {
        val client = ApiEndpointClient.getInstance()
        // Sends only the first query. AiResultCallback schedules later queries itself every two
        // seconds while aiResultPolling is true, so with the flag false an unfinished first answer
        // ends at once in event_ai_result_f.
        client.doJsonRequest(client.apiService.getAiResult(taskId), AiResultCallback(taskId))
    }

    /**
     * Reads the cached user flag; no request is made.
     */
    @JvmStatic
    fun isVip(): Boolean = UserInfoCache.getInstance().isVip

    @JvmStatic
    fun reportBuryPoint(event: String) {
        // Only the event name is filled in; the other two request fields are left null.
        val request = BuryPointRequest(event, null, null)
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().goLemonLoginService.buryPoint(
                request
            ), object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

                override fun onSuccess(httpResponse: Any?) {
                    // The result of the success check is discarded, so the caller learns nothing
                    // of the outcome either way.
                    HttpRequestUtil.isSuccess(httpResponse as HttpResponse<*>?)
                }
            })
    }

    /**
     * 关注个人
     */
    @JvmStatic
    fun followUser(uid: Long?, isFollow: Boolean, operateCallBack: OperateCallBack?) {
        // A null uid returns silently; operateCallBack is never called, so a caller waiting on it
        // gets no answer.
        if (uid == null) {
            return
        }
        // The request carries only uid; isFollow never reaches the server and only labels the
        // event below.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().goLemonLoginService.followUser(
                uid
            ),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    // On network or server failures, the message, possibly null, goes to
                    // onMessage.
                    if (operateCallBack != null) {
                        operateCallBack.onMessage(msg)
                    }
                }

                override fun onSuccess(httpResponse: Any?) {
                    if (HttpRequestUtil.isSuccess(httpResponse as HttpResponse<Boolean>?)) {
                        // Success needs both a success status and data equal to true. A success
                        // status with false or null data is handled like an error and passes on
                        // the server message.
                        if (httpResponse?.data == true) {
                            val jsonObject = JSONObject()
                            jsonObject.put("key_uid", uid)
                            jsonObject.put("key_is_follow", isFollow)
                            // Listeners receive key_uid and key_is_follow, and the event is
                            // dispatched before onSuccess.
                            SimpleEventBus.dispatchEvent(
                                this,
                                "event_follow_user_status",
                                jsonObject
                            )
                            operateCallBack?.onSuccess()
                        } else {
                            operateCallBack?.onMessage(httpResponse?.msg)
                        }
                    } else {
                        operateCallBack?.onMessage(httpResponse?.msg)
                    }
                }
            })
    }

    /**
     * 加为好友
     */
    @JvmStatic
    fun saveFriend(
        operateCallBack: OperateCallBack?,
        uid: Long?,
        isAdd: Boolean,
        showToast: Boolean
    ) {
        if (uid == null) {
            return
        }
        // isAdd picks between addFriend and removeFriend; both share the one response handler,
        // which words its toasts by isAdd.
        ApiEndpointClient.getInstance().doJsonRequest(
            if (isAdd) ApiEndpointClient.getInstance().goLemonLoginService.addFriend(uid)
            else ApiEndpointClient.getInstance().goLemonLoginService.removeFriend(uid),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (showToast) {
                        if (isAdd) {
                            ToastUtils.showResourceToast(R.string.string_add_friend_failed, Toast.LENGTH_SHORT)
                        } else {
                            ToastUtils.showResourceToast(R.string.string_delete_friend_failed, Toast.LENGTH_SHORT)
                        }
                    }
                    // Failure always ends in onCancel, after the optional toast.
                    operateCallBack?.onCancel()
                }

                override fun onSuccess(httpResponse: Any?) {
                    // Unlike followUser, a success status alone counts here, and data is not
                    // examined.
                    if (HttpRequestUtil.isSuccess(httpResponse as HttpResponse<*>?)) {
                        // onResult gets isAdd, so true means now a friend and false means removed;
                        // it runs before the event and the toast.
                        operateCallBack?.onResult(isAdd)
                        val jsonObject = JSONObject()
                        jsonObject.put("key_uid", uid)
                        jsonObject.put("key_is_friend", isAdd)
                        SimpleEventBus.dispatchEvent(
                            this,
                            "event_friend_user_status",
                            jsonObject
                        )
                        if (showToast) {
                            if (isAdd) {
                                ToastUtils.showResourceToast(R.string.string_add_friend_success, Toast.LENGTH_SHORT)
                            } else {
                                ToastUtils.showResourceToast(R.string.string_delete_friend_success, Toast.LENGTH_SHORT)
                            }
                        }
                    } else {
                        if (showToast) {
                            if (isAdd) {
                                ToastUtils.showResourceToast(R.string.string_add_friend_failed, Toast.LENGTH_SHORT)
                            } else {
                                ToastUtils.showResourceToast(R.string.string_delete_friend_failed, Toast.LENGTH_SHORT)
                            }
                        }
                        operateCallBack?.onCancel()
                    }
                }
            })
    }

    /**
     * 点赞/取消点赞
     */

    @JvmStatic
    fun likeDynamic(
        status: Int,
        operateCallBack: OperateCallBack?,
        dynamicId: Long?,
        likeNum: Long?
    ) {
        if (dynamicId == null) {
            return
        }
        // status and likeNum never reach the server; they only shape the event and callback built
        // from a successful reply.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().goLemonLoginService.likeOperating(
                dynamicId
            ), object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (operateCallBack != null) {
                        operateCallBack.onFailure()
                    }
                }

                override fun onSuccess(httpResponse: Any?) {
                    if (HttpRequestUtil.isSuccess(httpResponse as HttpResponse<*>?)) {
                        // status 1 means liked; any other value is treated as unliked.
                        val isLike =
                            status == 1
                        val jsonObject = JSONObject()

                        //更新点赞数
                        if (likeNum != null) {
                            // The count is adjusted locally by one: likeNum 5 with status 1 sends
                            // 6, and with status 0 sends 4. A null likeNum leaves key_like_num out
                            // of the event.
                            jsonObject.put(
                                "key_like_num",
                                if (isLike) likeNum + 1 else likeNum - 1
                            )
                        }
                        jsonObject.put("key_dynamic_id", dynamicId)
                        jsonObject.put("key_is_like", isLike)
                        SimpleEventBus.dispatchEvent(
                            this,
                            "event_like_oper_dynamic_status",
                            jsonObject
                        )
                        // onResult reports isLike after the event is dispatched.
                        operateCallBack?.onResult(isLike)
                    } else {
                        // An error shows the server message only when both the response and its
                        // msg are present, then calls onFailure. A transport failure calls
                        // onFailure with no toast.
                        if (httpResponse != null && httpResponse.msg != null) {
                            ToastUtils.showFormattedToast(
                                Toast.LENGTH_SHORT,
                                httpResponse.msg
                            )
                        }
                        operateCallBack?.onFailure()
                    }
                }
            })
    }

    @JvmStatic
    fun setBlackUser(operateCallBack: OperateCallBack?, uid: Long?, isBlack: Boolean) {
        if (uid == null) {
            return
        }
        // isBlack chooses blockFriend or removeBlockFriend. Unlike saveFriend, there is no
        // showToast parameter, and every outcome shows a toast.
        ApiEndpointClient.getInstance().doJsonRequest(
            if (isBlack) ApiEndpointClient.getInstance().goLemonLoginService.blockFriend(
                uid
            ) else ApiEndpointClient.getInstance().goLemonLoginService.removeBlockFriend(uid),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    if (true) {
                        if (isBlack) {
                            ToastUtils.showResourceToast(R.string.string_blocked_failed, Toast.LENGTH_SHORT)
                        } else {
                            ToastUtils.showResourceToast(R.string.string_relieve_failed, Toast.LENGTH_SHORT)
                        }
                    }
                    operateCallBack?.onCancel()
                }

                override fun onSuccess(httpResponse: Any?) {
                    if (HttpRequestUtil.isSuccess(httpResponse as HttpResponse<*>?)) {
                        // onResult gets isBlack before the key_is_pull_black event is sent and the
                        // success toast shows.
                        operateCallBack?.onResult(isBlack)
                        val jsonObject = JSONObject()
                        jsonObject.put("key_uid", uid)
                        jsonObject.put("key_is_pull_black", isBlack)
                        SimpleEventBus.dispatchEvent(
                            this,
                            "event_black_user_status",
                            jsonObject
                        )
                        if (true) {
                            if (isBlack) {
                                ToastUtils.showResourceToast(R.string.string_blocked_success, Toast.LENGTH_SHORT)
                            } else {
                                ToastUtils.showResourceToast(R.string.string_relieve_success, Toast.LENGTH_SHORT)
                            }
                        }
                    } else {
                        if (true) {
                            if (isBlack) {
                                // A failed block prefers the server's message and falls back to
                                // the generic string when that message is null or empty; a failed
                                // unblock always shows the generic string.
                                if (!TextUtils.isEmpty(httpResponse?.msg)) {
                                    ToastUtils.showFormattedToast(
                                        Toast.LENGTH_SHORT,
                                        httpResponse?.msg
                                    )
                                } else {
                                    ToastUtils.showResourceToast(R.string.string_blocked_failed, Toast.LENGTH_SHORT)
                                }
                            } else {
                                ToastUtils.showResourceToast(R.string.string_relieve_failed, Toast.LENGTH_SHORT)
                            }
                        }
                        // onCancel follows every failure, as in onFailed above.
                        operateCallBack?.onCancel()
                    }
                }
            })
    }

    @JvmStatic
    fun updateRecommendStatus(recommendStatus: Int) {
        // Sends recommendStatus and does nothing with the reply: no event, toast or callback
        // follows success or failure.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().goLemonLoginService.recommendStatus(
                recommendStatus
            ), object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

                override fun onSuccess(httpResponse: Any?) {
                    httpResponse as HttpResponse<*>?
                }
            })
    }

    /**
     * 设置个人免打扰
     */
    @JvmStatic
    fun setUndisturbed(status: Int) {
        // Every path of this request ends in event_change_undisturbed_status with a null payload,
        // so listeners learn only that the attempt finished, not whether it worked.
        ApiEndpointClient.getInstance().doJsonRequest(
            ApiEndpointClient.getInstance().goLemonLoginService.setUndisturbed(
                status
            ), object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                    SimpleEventBus.dispatchEvent(
                        this,
                        "event_change_undisturbed_status",
                        null
                    )
                }

                override fun onSuccess(httpResponse: Any?) {
                    // A successful reply must also carry data before the status is saved locally
                    // through UserUtils.setUndisturbed. The event waits for that local save,
                    // whether it ends in result or in error.
                    if (HttpRequestUtil.isSuccessWithData(httpResponse as HttpResponse<*>?)) {
                        UserUtils.setUndisturbed(status, object : ResultCallBack<LongArray?>() {
                            override fun error(e: Throwable) {
                                super.error(e)
                                SimpleEventBus.dispatchEvent(
                                    this,
                                    "event_change_undisturbed_status",
                                    null
                                )
                            }

                            override fun result(longs: LongArray?) {
                                SimpleEventBus.dispatchEvent(
                                    this,
                                    "event_change_undisturbed_status",
                                    null
                                )
                            }
                        })
                    } else {
                        // A reply without success or data toasts the server message, which may be
                        // null, and still sends the event.
                        ToastUtils.showFormattedToast(
                            Toast.LENGTH_SHORT,
                            httpResponse?.msg
                        )
                        SimpleEventBus.dispatchEvent(
                            this,
                            "event_change_undisturbed_status",
                            null
                        )
                    }
                }
            })
    }


}
