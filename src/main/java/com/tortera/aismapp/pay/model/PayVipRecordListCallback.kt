/*
 * Receives one page of VIP records from PayModel.vipRecordList and publishes it through
 * publishRecords, keyed by page number. A response without success data and a failed request both
 * publish null for that page.
 */
package com.tortera.aismapp.pay.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.pay.model.PayModel.Companion.publishRecords
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 记录列表拉取用，把 type 与结果一起发给 model 的 recordListData。
 */
internal class PayVipRecordListCallback(
    private val model: PayModel,
    private val type: Int,
) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val result1 = result as HttpResponse<ArrayList<Any>>?
        model.publishRecords(type, if (HttpRequestUtil.isSuccessWithData(result1)) result1?.data else null)
    }

    override fun onFailed(code: Int, msg: String?) {
        model.publishRecords(type, null)
    }
}
