/*
 * Stores the gift wall reply in the model's giftWall LiveData, or null when the request fails or
 * the reply lacks success or data. In the second case the server's msg is also shown as a short
 * toast.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.GiftWallResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class GiftWallCallback(val model:GiftModel): DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        // A transport failure reaches observers only as this null; no toast is raised here apart
        // from anything super.onFailed does.
        super.onFailed(code, msg)
        model.giftWall?.value = null
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<GiftWallResponse?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.giftWall?.value = result?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, result?.msg)
            model.giftWall?.value = null
        }
    }

}
