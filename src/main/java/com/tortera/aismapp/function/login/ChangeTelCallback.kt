/*
 * Handles the server reply to a phone-number change request from LoginModel.changeTel and reports
 * the outcome through changeTelLiveData. When the server confirms with a data value of true, the
 * new number is stored in masked form and an app-wide event is dispatched before observers of the
 * live data are told.
 */
package com.tortera.aismapp.function.login

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.SimpleEventBus
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.UIUtil
import com.tortera.aismapp.utils.intercepter.DataResponse
import com.star.common.utils.userhelper.UserUtils

class ChangeTelCallback(private val model: LoginModel, private val tel: String) : DataResponse() {
    override fun onSuccess(result: Any?) {
        val response: HttpResponse<*>? = result as HttpResponse<*>?
        if (HttpRequestUtil.isSuccess(response)) {
            // Only a literal true stores the number; a false or null data value leaves the stored
            // number unchanged.
            if (response?.data != null && response.data as Boolean == true) {
                UserUtils.setTel(UIUtil.maskPhoneNumber(tel))
                SimpleEventBus.dispatchEvent(this, "event_modify_phone_status", null)
            }
            // This passes the data through as is, so observers can receive null when the server
            // reply carries no data.
            model.changeTelLiveData?.value = response?.data as Boolean?
        } else {
            if (response?.msg != null) {
                //请求返回消息
                ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, response.msg)
            }
            model.changeTelLiveData?.value = false
        }
    }

    /**
     * Network or transport failures run the base handling first, then report false so the screen
     * stops waiting.
     */
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.changeTelLiveData?.value = false
    }
}
