/*
 * Stores the friend-tab source from the server in FriendModel.friendTabSource. A failed request
 * and a rejected response both leave it null, and a rejected response also shows the server's
 * message as a short toast.
 */
package com.tortera.aismapp.function.chat.model

import android.widget.Toast
import com.tortera.aismapp.data.response.FriendSourceResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class FriendTabSourceCallback(val model: FriendModel) : DataResponse() {

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        model.friendTabSource?.value = null
    }

    override fun onSuccess(data: Any?) {
        val httpResponse = data as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            // This throws ClassCastException if data is not a FriendSourceResponse.
            model.friendTabSource?.value = (httpResponse?.data as FriendSourceResponse?)
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            model.friendTabSource?.value = null
        }
    }

}
