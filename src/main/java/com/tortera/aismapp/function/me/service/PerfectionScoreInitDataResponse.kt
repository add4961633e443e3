/*
 * Handles the reply for the profile completion score, storing the data in
 * PerfectionScoreService.saveResponse on success with data. The listener branch only casts
 * initDataListener to MeFragmentInitViewsListener and reads its fragment class, so no listener
 * method is called.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.function.me.MeFragmentInitViewsListener
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class PerfectionScoreInitDataResponse : DataResponse() {

    /**
     * A failure leaves saveResponse unchanged.
     */
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
    }

    override fun onSuccess(result: Any?) {
        result as HttpResponse<UserSaveResponse>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            PerfectionScoreService.saveResponse = result?.data
            PerfectionScoreService.initDataListener?.let {
                (it as MeFragmentInitViewsListener)
                    .fragment
                    .javaClass
            }
        }
    }

}
