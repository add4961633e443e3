/*
 * Sends a gift-giving request to the server and turns the reply into toasts, a gold balance update
 * and OperateCallBack calls. giveGift builds a GiftGiveRequest and lets DataResponse route the
 * result to onFailed or onSuccess. Toasts appear only when showToast is true.
 */
package com.tortera.aismapp.function.me.service

import android.text.TextUtils
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.CCApplication
import com.tortera.aismapp.R
import com.tortera.aismapp.data.request.GiftGiveRequest
import com.tortera.aismapp.data.response.GiftGiveResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.IOUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

object GiftService {

    /**
     * Absolute path of the app temp directory from IOUtil, computed once when GiftService is first
     * used.
     */
    val cachePath = IOUtil.getTempDir(CCApplication.appContext()).absolutePath

    fun giveGift(
        receiver: Long?,
        giftId: String?,
        source: String,
        goldRequire: Int = 1,
        relateMsgId: Long? = null,
        callBack: OperateCallBack? = null,
        showToast: Boolean = false,
    ) {
        // Without a receiver no request is made and callBack is never called.
        if (receiver == null) {
            return
        }
        val giftGiveRequest = GiftGiveRequest(receiver, giftId, goldRequire, source, relateMsgId)
        val client = ApiEndpointClient.getInstance()
        client
            .doJsonRequest(
                client.apiService.giftGive(giftGiveRequest),
                object : DataResponse() {
                    override fun onFailed(code: Int, msg: String?) {
                        super.onFailed(code, msg)
                        if (showToast) {
                            // Request failures show at most a toast; callBack is not told about
                            // them.
                            ToastUtils.showResourceToast(R.string.string_give_failed, 0)
                        }
                    }

                    override fun onSuccess(result: Any?) {
                        val response = result as HttpResponse<GiftGiveResponse>?
                        if (HttpRequestUtil.isSuccessWithData(response)) {
                            val data = response?.data
                            // A reply that passes isSuccessWithData but has null data calls
                            // neither callback.
                            if (data != null) {
                                if (data.success) {
                                    if (showToast) {
                                        // The "MOMENT" source gets the dynamic success message,
                                        // and every other source gets the general one.
                                        if (TextUtils.equals("MOMENT", source)) {
                                            ToastUtils.showResourceToast(R.string.string_give_dynamic_success, 0)
                                        } else {
                                            ToastUtils.showResourceToast(R.string.string_give_success, 0)
                                        }
                                    }
                                    // Stores the gold value returned by the server; the callback
                                    // result is ignored.
                                    UserUtils.setGold(data.gold, object :
                                        ResultCallBack<LongArray>() {
                                        override fun result(value: LongArray) {
                                        }
                                    })
                                    callBack?.onSuccess()
                                } else {
                                    // The server accepted the request but reported data.success as
                                    // false, so onFailure is called with no toast.
                                    callBack?.onFailure()
                                }
                            }
                            // This return keeps the error handling below for replies that
                            // isSuccessWithData rejects.
                            return
                        }
                        var isNoGold = false
                        // Code 602 calls onFailure with no toast. Any other rejected reply shows
                        // the server message when showToast is true and calls no callback.
                        if (response != null && response.code != null && 602 == response.code) {
                            isNoGold = true
                        }
                        if (isNoGold) {
                            callBack?.onFailure()
                        } else {
                            if (showToast) {
                                ToastUtils.showFormattedToast(0, response?.msg)
                            }
                        }
                    }
                })
    }

}
