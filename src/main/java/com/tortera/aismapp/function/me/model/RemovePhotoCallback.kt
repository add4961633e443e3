/*
 * Reports the outcome of a photo removal to MeModel.removePhotoResult. It posts the server's
 * Boolean on success and false on a failed request or a refused reply, toasting the server message
 * in the refused case.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class RemovePhotoCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.removePhotoResult?.value = false
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<Boolean?>?
        if (HttpRequestUtil.isSuccess(res)) {
            // A reply that passes isSuccess with null data posts null here, not false.
            model.removePhotoResult?.value = res?.data
        } else {
            res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
            model.removePhotoResult?.value = false
        }
    }
}
