/*
 * Posts the signed-in user's own decorations of one type to MeModel.decorateListResult, the same
 * LiveData that DecorateListCallback fills. Observers cannot tell the two sources apart, the later
 * reply wins, and null marks failure; onFailed also skips super.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class MineDecorateBackpackCallback(
    private val model: MeModel
) : DataResponse() {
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
