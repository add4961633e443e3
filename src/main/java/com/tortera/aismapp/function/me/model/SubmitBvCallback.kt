/*
 * Reports the outcome of a BV submission as a Boolean in bvResult.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 提交 BV 认证
 */
class SubmitBvCallback(private val model: CertificationModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Both failure paths publish false rather than null.
        model.bvResult?.value = false
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<Boolean?>?
        if (HttpRequestUtil.isSuccess(response)) {
            model.bvResult?.value = response?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response?.msg)
            model.bvResult?.value = false
        }
    }

}
