/*
 * Caches circle attribute lists from the server and hands out the entry keyed "bdsm".
 * getBdsmCircles looks that key up in bdsmCircles and, when the key is missing or nothing is
 * cached, calls initData. initData replaces the cache only when the reply reports success with
 * data, so failures leave the old cache in place.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.response.BdsmCircleResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

object BdsmService {

    private var bdsmCircles: List<BdsmCircleResponse>? = null

    /** Every cached circle attribute list (bdsm, circle_status, ...), null until loaded. */
    val circleResponses get() = bdsmCircles

    fun getBdsmCircles(): List<*>? {
        var bdsmCircleInfo = bdsmCircles?.firstOrNull {
            "bdsm" == it.key
        }
        if (bdsmCircleInfo == null) {
            // 获取服务器最新bdsm圈
            initData()
        }
        // The value returned comes from the lookup made before initData ran, so a miss returns
        // null from this call even if initData fills the cache; only a later call sees the loaded
        // list.
        return bdsmCircleInfo?.value
    }

    fun initData() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(
            client.apiService.bdsmCircleList(),
            object : DataResponse() {
                override fun onFailed(code: Int, msg: String?) {
                    super.onFailed(code, msg)
                }

                override fun onSuccess(result: Any?) {
                    val response = result as HttpResponse<ArrayList<BdsmCircleResponse>>?
                    if (HttpRequestUtil.isSuccessWithData(response)) {
                        bdsmCircles = response?.data
                    }
                }
            })
    }

}
