/*
 * Reports the result of the one-click login SDK's pre-verification as true or false on
 * preVerifyLiveData, which LoginModel.preVerify triggers.
 */
package com.tortera.aismapp.function.login

import com.mob.secverify.PreVerifyCallback
import com.mob.secverify.common.exception.VerifyException

class PreVerifyListener(private val model: LoginModel) : PreVerifyCallback() {
    /**
     * @description 预验证成功回调
     * @param data 无意义的返回值
     */
    override fun onComplete(data: Void?) {
        model.preVerifyLiveData?.value = true
    }

    /**
     * @param e 验证异常
     * @description 预验证失败回调
     */
    override fun onFailure(e: VerifyException) {
        // The SDK error code, its message and the message of any underlying cause are gathered
        // into one debug line.
        val code = e.code
        val msg = e.message
        val detail = e.cause
        var errorDetail: String? = null
        if (detail != null) {
            errorDetail = detail.message
        }
        model.logger.debug("onFailure errCode+$code errMsg+$msg errDetail+$errorDetail")
        // Any failure maps to false, whatever its code.
        model.preVerifyLiveData?.value = false
    }

}
