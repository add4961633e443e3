/*
 * Reports the outcome of a visibility change to FriendModel.invisibility: the server's Boolean on
 * success, false on a failed request, and false plus a toast of the server message on a rejected
 * response.
 */
package com.tortera.aismapp.function.chat.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SetInvisibilityCallback(val model: FriendModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.invisibility?.value = false
    }

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // Null data here would post null, which differs from the false set by the failure
            // paths.
            model.invisibility?.value = (httpResponse?.data as Boolean?)
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            model.invisibility?.value = false
        }
    }

}
