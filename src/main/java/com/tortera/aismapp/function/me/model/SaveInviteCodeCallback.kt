/*
 * Turns the outcome of the save-invite-code request into a Boolean in
 * SettingModel.saveInviteCodeResult. The value is false on transport failure or a rejected
 * response, and a rejected response also shows the server message as a long toast. Otherwise it is
 * true only when a payload came back.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SaveInviteCodeCallback(val settingModel: SettingModel) : DataResponse() {

    override fun onSuccess(data: Any?) {
        val resultData = data as HttpResponse<*>?
        if (!HttpRequestUtil.isSuccessWithData(resultData)) {
            settingModel.saveInviteCodeResult?.value=false
            resultData?.msg?.let {
                    str -> ToastUtils.showFormattedToast(Toast.LENGTH_LONG,str)
            }
            return
        }
        // This local data shadows the parameter. A null payload sets the result to false, not
        // null, so observers always get a definite Boolean here.
        val data = resultData?.data as UserSaveResponse?
        settingModel.saveInviteCodeResult?.value=(data!=null)
    }

    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        settingModel.saveInviteCodeResult?.value=false
    }

}
