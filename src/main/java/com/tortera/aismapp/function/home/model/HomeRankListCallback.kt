/*
 * Delivers a ranking reply to HomeModel.rankingeData: the data on success, null on transport
 * failure.
 */
package com.tortera.aismapp.function.home.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.RankingDataResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeRankListCallback(private val model: HomeModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        model?.rankingeData?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<RankingDataResponse>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            model?.rankingeData?.value = response?.data
        } else {
            // Only code 401 shows the server message and clears the ranking. Any other
            // unsuccessful code posts nothing, so the previous ranking stays in rankingeData.
            if (response?.code == 401) {
                ToastUtils.showToast(Toast.LENGTH_SHORT, response?.msg)
                model?.rankingeData?.value = null
            }
        }
    }
}
