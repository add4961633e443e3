/*
 * Reduces the reply to saving a user identity to a Boolean on MeModel.saveUseIdentityResult. A
 * failure posts false, and a refused reply also toasts the server message for the long duration.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.UserSaveResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class SaveUseIdentityCallback(private val model: MeModel) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.saveUseIdentityResult?.value = false
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<UserSaveResponse?>?
        if (HttpRequestUtil.isSuccessWithData(res)) {
            // This is true whenever a UserSaveResponse is present, and none of its fields are
            // read. Null data gives false.
            model.saveUseIdentityResult?.value = res?.data?.let { true } ?: false
        } else {
            model.saveUseIdentityResult?.value = false
            res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_LONG, it) }
        }
    }
}
