/*
 * Logs whether saving the phone-login user to the local database worked; the login continues
 * regardless.
 */
package com.tortera.aismapp.function.login

import com.tortera.aismapp.data.response.HttpResponse
import com.star.common.db.entities.User
import com.star.common.utils.thread.ResultCallBack

/**
 * 数据库注册回调
 */
class PhoneLoginRegisterCallback(private val model: LoginModel, private val response: HttpResponse<*>?) :
    ResultCallBack<LongArray?>() {
    /**
     * Save errors are only logged here and are not reported to the screen.
     */
    override fun error(e: Throwable) {
        model.logger.error("register error$e")
    }

    /**
     * 数据库注册成功
     */
    override fun result(ls: LongArray?) {
        model.logger.error("register onSuccess" + response?.data as User?)
    }
}
