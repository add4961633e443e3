/*
 * Turns a successful one-click login reply into the current user, saves it to the local database
 * and logs that user into IM. Both steps start without waiting for each other. loginLiveData
 * receives the user only from ClickLoginImCallback after the IM login succeeds, while every
 * failure here sets it to null.
 */
package com.tortera.aismapp.function.login

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.function.chat.im.IMCore
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.db.entities.User
import com.star.common.utils.userhelper.UserUtils

/**
 * 一键登录回调
 */
class ClickLoginCallback(private val model: LoginModel) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val response: HttpResponse<*>? = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            // A missing data value still yields an empty User, so the IM login below is attempted
            // even then.
            val user: User = response?.data as User? ?: User()
            user.setIsCurrentUser(1) //当前登录用户
            user.setToken((response?.data as User?)?.token)
            //保存当前登录成功的账号信息
            UserUtils.update(user, ClickLoginRegisterCallback(model, response))

            // The IM account id and token come from the user returned by the server.
            IMCore.getInstance()
                .loginIm(user.getIm_hx_id().toString(), user.getIm_token(), ClickLoginImCallback(model, user))

        } else {
            //返回码为402时不显示错误提示
            if (response?.code != 402) {
                if (response?.msg != null) {
                    //请求返回消息
                    ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response.msg)
                }
            }
            // Code 402 skips the toast but still reports null, so observers end the login either
            // way.
            model.loginLiveData?.value = null
        }
    }

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.loginLiveData?.value = null
    }
}
