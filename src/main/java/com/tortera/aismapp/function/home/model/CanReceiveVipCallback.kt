/*
 * Handles the can-receive-VIP reply: the response reaches HomeModel.canReceiveVipData only when it
 * succeeded with data and can_receive is true.
 */
package com.tortera.aismapp.function.home.model

import com.tortera.aismapp.data.response.CanReceiveVipResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class CanReceiveVipCallback(private val model: HomeModel) : DataResponse() {
    /**
     * Failure only runs the base handling, so canReceiveVipData keeps its last value, just as it
     * does when can_receive is false.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<CanReceiveVipResponse>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            response?.data?.let {
                if (it.can_receive) {
                    model.canReceiveVipData.value = it
                }
            }
        }
    }
}
