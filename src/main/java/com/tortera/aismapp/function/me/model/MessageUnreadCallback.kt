/*
 * Stores another user's record, fetched by MeModel.getMessageUnread, in messageUnreadResult, with
 * null standing for a failure or a reply without data. It is kept apart from userInfoResult, so
 * otherUserInfo calls do not overwrite it.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.User

class MessageUnreadCallback(private val model: MeModel) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.messageUnreadResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<User>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            model.messageUnreadResult?.value = res?.data
        } else {
            model.messageUnreadResult?.value = null
        }
    }
}
