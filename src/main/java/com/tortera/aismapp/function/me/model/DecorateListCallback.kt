/*
 * Posts the reply of MeModel.decorateList to decorateListResult: the list when isSuccessWithData
 * passes, otherwise null. MineDecorateBackpackCallback writes the same LiveData, so the later
 * reply replaces the earlier one.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class DecorateListCallback(
    private val model: MeModel
) : DataResponse() {
    /**
     * Unlike most callbacks here, this does not call super.onFailed.
     */
    override fun onFailed(code: Int, message: String?) {
        model.decorateListResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.decorateListResult?.value = res?.data
        } else {
            model.decorateListResult?.value = null
        }
    }
}
