/*
 * Publishes the URL of an uploaded image to imageUrl, or null on failure.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 图片上传
 */
class UploadImageCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.imageUrl?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<String?>?
        if (HttpRequestUtil.isSuccess(response)) {
            model.imageUrl?.value = response?.data
        } else {
            // The toast is skipped when the server sent no message, and imageUrl is cleared in
            // either case.
            response?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
            model.imageUrl?.value = null
        }
    }
}
