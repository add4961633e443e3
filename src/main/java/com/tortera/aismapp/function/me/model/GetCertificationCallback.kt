/*
 * Turns the certification-list response into the value of certificationList and publishes null
 * whenever the call or the response fails.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.AppConstant
import com.tortera.aismapp.data.response.CertificationInfoResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * 功能 获取认证信息
 */
class GetCertificationCallback(private val model: CertificationModel) : DataResponse() {

    /**
     * The list is cleared on failure, so observers see null instead of an earlier list.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.certificationList?.value = null
    }

    override fun onSuccess(data: Any?) {
        val response = data as HttpResponse<ArrayList<CertificationInfoResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(response)) {
            // With IS_SHARE set, the list passes through unchanged. Otherwise only types 1 and 2
            // are kept, so types [1, 3, 2] become [1, 2], and a null body stays null.
            model.certificationList?.value = if (AppConstant.Common.IS_SHARE) response?.data else {
                response?.data?.let { list ->
                    list.filter { cert -> cert.type == 1 || cert.type == 2 }.toList()
                }
            }
        } else {
            model.certificationList?.value = null
        }
    }
}
