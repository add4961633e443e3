/*
 * Posts the reply from MeModel.userSetMine to userSetMineResult. A failed request and a reply that
 * fails isSuccessWithData both post null, which observers must treat as no data.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSetMineResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class UserSetMineCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.userSetMineResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<UserSetMineResponse>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.userSetMineResult?.value = res?.data
        } else {
            model.userSetMineResult?.value = null
        }
    }
}
