/*
 * Posts the qualification list fetched by MeModel.qualification to qualificationResult. A failed
 * request and a reply that fails isSuccessWithData both post null, so observers see null as the
 * single failure signal.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.QualificationResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class QualificationCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.qualificationResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        // The list's element type is erased at run time, so this cast checks only that data is an
        // HttpResponse or null.
        val res = data as HttpResponse<ArrayList<QualificationResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.qualificationResult?.value = res?.data
        } else {
            model.qualificationResult?.value = null
        }
    }
}
