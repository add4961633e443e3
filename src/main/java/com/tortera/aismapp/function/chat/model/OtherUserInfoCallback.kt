/*
 * Fills the model's otherUserInfoData with the other user's User record. When the reply lacks
 * success data it toasts the server message and sets null; on a failure it sets null without a
 * toast.
 */
package com.tortera.aismapp.function.chat.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.User

class OtherUserInfoCallback(private val viewModel: ConversationModel) : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // otherUserInfoData only exists after onCreate; before that the result is dropped.
        viewModel.otherUserInfoData?.value = null
    }

    override fun onSuccess(any: Any?) {
        var hasData = false
        val httpResponse = any as HttpResponse<User>?
        if (HttpRequestUtil.isSuccessWithData(httpResponse)) {
            hasData = true
            viewModel.otherUserInfoData?.value = httpResponse?.data
        }
        if (!hasData) {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, httpResponse?.msg)
            viewModel.otherUserInfoData?.value = null
        }
    }
}
