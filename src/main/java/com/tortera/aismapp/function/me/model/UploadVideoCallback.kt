/*
 * Publishes the URL of an uploaded video to videoUrl, or null when the upload fails or the server
 * rejects it.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 上传视频
 */
class UploadVideoCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.videoUrl?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<String?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            // The URL is posted only when data is non-null; otherwise videoUrl keeps whatever it
            // held before.
            response?.data?.let { model.videoUrl?.value = it }
        } else {
            // The value is cleared before the toast is shown, so observers see null even if no
            // message was sent.
            model.videoUrl?.value = null
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
        }
    }

}
