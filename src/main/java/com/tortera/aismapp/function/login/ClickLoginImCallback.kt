/*
 * Receives the IM login result started by ClickLoginCallback and finishes the one-click login by
 * posting the user, or null with a failure toast.
 */
package com.tortera.aismapp.function.login

import android.widget.Toast
import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ToastUtils
import com.hyphenate.EMCallBack
import com.star.common.db.entities.User

/**
 * IM登录回调
 */
class ClickLoginImCallback(private val model: LoginModel, private val user: User) : EMCallBack {

    /**
     * login IM 失败
     */
    override fun onError(code: Int, message: String?) {
        // postValue may be called from a background thread; the value is delivered on the main
        // thread.
        model.loginLiveData?.postValue(null)
        ToastUtils.showResourceToast(R.string.string_login_failed, Toast.LENGTH_SHORT)

    }

    /**
     * login IM 成功
     */
    override fun onSuccess() {
        //链接IM成功
        model.loginLiveData?.postValue(user)
    }
}
