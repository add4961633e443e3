/*
 * Delivers the certification-dialog reply to MeModel. Data that passes isSuccessWithData is posted
 * to certificationDialogResult, and every other outcome leaves that LiveData unchanged.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.CertificationDialogResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class CertificationDialogCallback(private val model: MeModel) :DataResponse() {
    /**
     * This override is empty and does not call super, so a failed request posts nothing and skips
     * the base handling.
     */
    override fun onFailed(code: Int, message: String?) {

    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<CertificationDialogResponse>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.certificationDialogResult?.value = res?.data
        }
    }
}
