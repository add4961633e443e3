/*
 * Maps the reply to a gift-wall sort request onto giftWallSort. It posts the returned Boolean on a
 * successful reply with data and false for every other outcome, and shows the server's msg as a
 * short toast when the reply is unsuccessful.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class GiftWallSortCallback(val model:GiftModel):DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // This posts false rather than null, so an observer reading false cannot tell a failed
        // request from a server answer of false.
        model.giftWallSort?.value = false
    }

    override fun onSuccess(data: Any?) {
        val result = data as HttpResponse<Boolean?>?
        if(HttpRequestUtil.isSuccessWithData(result)){
            model.giftWallSort?.value = result?.data
        } else {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, result?.msg)
            model.giftWallSort?.value = false
        }
    }

}
