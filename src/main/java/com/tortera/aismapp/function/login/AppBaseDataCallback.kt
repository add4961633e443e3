/*
 * Handles the reply to the app base-data request; a reply is read as an HttpResponse, and failures
 * go to DataResponse's default handling.
 */
package com.tortera.aismapp.function.login

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.intercepter.DataResponse

class AppBaseDataCallback : DataResponse() {
    override fun onSuccess(result: Any?) {
        val response: HttpResponse<*>? = result as HttpResponse<*>?
    }

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
    }
}
