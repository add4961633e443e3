/*
 * Refreshes the signed-in user for MeModel.userDetailNum. A reply with data is saved through
 * UserUtils.update and posted to userNumResult, and any failure posts null.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack
import com.star.common.utils.userhelper.UserUtils

class UserDetailNumCallback(
    private val model: MeModel
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.userNumResult?.value = null
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<User?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            res?.data?.let {user ->
                UserUtils.update(user, object: ResultCallBack<LongArray>() {
                    override fun result(data: kotlin.LongArray?) {
                        model.logger.error("register onSuccess${res?.data}")
                    }

                    override fun error(e: Throwable) {
                        model.logger.error("register error$e")
                    }
                })
                model.userNumResult?.value = user
            }
        } else {
            model.userNumResult?.value = null
        }
    }
}
