/*
 * Handles the reply of a gold purchase request: when the reply carries data, the gold total it
 * holds is stored for the user through UserUtils.setGold. Only after that store reports back is
 * "event_pay_gold" dispatched. Failed requests and replies without data dispatch nothing.
 */
package com.tortera.aismapp.pay

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

class PayGoldSuccessCallback : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
    }

    override fun onSuccess(o: Any?) {
        val response = o as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            response?.let {
                val oc = it.data as OrderProductResponse?
                oc?.let {
                    UserUtils.setGold(
                        oc.gold,
                        object : ResultCallBack<LongArray>() {
                            override fun result(o: LongArray?) {
                                // Here this is the ResultCallBack object, so listeners see it, not
                                // the outer handler, as the event source.
                                SimpleEventBus.dispatchEvent(this,
                                    "event_pay_gold", null)
                            }
                        })
                }
            }
        }
    }
}
