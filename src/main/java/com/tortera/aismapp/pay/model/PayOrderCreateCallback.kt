/*
 * Receives the result of PayModel.createOrder and writes the created order into orderCreateData.
 * When the response lacks success data, or the request fails, it writes null instead; in the
 * failure case this happens after super.onFailed.
 */
package com.tortera.aismapp.pay.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.OrderCreateResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/** 创建订单用。 */
internal class PayOrderCreateCallback(
    private val model: PayModel,
) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val result1 = result as HttpResponse<OrderCreateResponse>?
        if (HttpRequestUtil.isSuccessWithData(result1)) {
            model.orderCreateData?.value = result1?.data
        } else {
            model.orderCreateData?.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.orderCreateData?.value = null
    }
}
