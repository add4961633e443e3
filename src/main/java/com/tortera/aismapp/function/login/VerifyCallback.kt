/*
 * Receives the phone token from the one-click login SDK and exchanges it with the server, so
 * ClickLoginCallback carries the rest of the login.
 */
package com.tortera.aismapp.function.login

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.LoginClickRequest
import com.mob.secverify.GetTokenCallback
import com.mob.secverify.common.exception.VerifyException
import com.mob.secverify.datatype.VerifyResult
import com.mob.secverify.ui.component.CommonProgressDialog

class VerifyCallback(private val model: LoginModel) : GetTokenCallback() {
    override fun onComplete(data: VerifyResult) {
        // The three SDK values go into LoginClickRequest in the order opToken, operator, token,
        // the same as in LoginModel.userPhone.
        val opToken = data.opToken
        val operator = data.operator
        val token = data.token
        val client = ApiEndpointClient.getInstance()
        client
            .doJsonRequest(
                client.apiService.clickLogin(
                    LoginClickRequest(opToken, operator, token)
                ), ClickLoginCallback(model)
            )

    }

    /**
     * @param e 验证异常
     * @description 运营商取号失败回调
     */
    override fun onFailure(e: VerifyException) {
        // If getting the token fails, the SDK's progress dialog is closed and null ends the login
        // on the screen.
        CommonProgressDialog.dismissProgressDialog()
        model.loginLiveData?.value = null
    }
}
