/*
 * Writes the wealth level fetched by GoldModel.wealthLevel into wealthLevelData. A response
 * without success data and a failed request both write null, so observers are not left with a
 * stale level.
 */
package com.tortera.aismapp.pay.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.WealthLevelResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/** 财富等级拉取用。 */
internal class GoldWealthLevelCallback(
    private val model: GoldModel,
) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val result1 = result as HttpResponse<WealthLevelResponse>?
        if (HttpRequestUtil.isSuccessWithData(result1)) {
            model.wealthLevelData?.value = result1?.data
        } else {
            model.wealthLevelData?.value = null
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.wealthLevelData?.value = null
    }
}
