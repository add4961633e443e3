/*
 * Handles the server reply requested by PayModel.paySuccess. When the reply carries success data,
 * its vip, vip_cycle and vip_end_time fields are passed to UserUtils.setVip, and once that reports
 * a result the event_pay_vip event is dispatched with no payload. A failed request, or a reply
 * without data, changes nothing locally and sends no event.
 */
package com.tortera.aismapp.pay.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderProductResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

/**
 * VIP 充值成功后，把最新的 VIP 信息同步到本地 UserUtils，并发送 event_pay_vip 事件。
 */
internal class PayPaySuccessCallback : DataResponse() {
    override fun onSuccess(result: Any?) {
        val result1 = result as HttpResponse<OrderProductResponse>?
        if (HttpRequestUtil.isSuccessWithData(result1) && result1 != null) {
            val data = result1.data
            if (data != null) {
                UserUtils.setVip(
                    data.vip,
                    data.vip_cycle,
                    data.vip_end_time,
                    object : ResultCallBack<LongArray?>() {
                        override fun result(ls: LongArray?) {
                            // The sender is the anonymous ResultCallBack. The event follows only
                            // setVip's result, not its error.
                            SimpleEventBus.dispatchEvent(this, "event_pay_vip", null)
                        }

                        override fun error(e: Throwable) {
                            super.error(e)
                        }
                    },
                )
            }
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
    }
}
