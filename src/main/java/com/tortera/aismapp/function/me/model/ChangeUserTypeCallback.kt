/*
 * Turns the reply to a user-type change into one Int on MeModel.changeUserTypeResult. It posts the
 * requested type when the server answers true and -1 in every other case, toasting the server
 * message when there is one.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * targetSex is echoed back unchanged on success, so observers learn which type took effect without
 * reading the reply.
 */
class ChangeUserTypeCallback(
    private val model: MeModel,
    private val targetSex: Int
) : DataResponse() {
    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
        model.changeUserTypeResult?.value = -1
    }

    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<Boolean?>?
        if (HttpRequestUtil.isSuccess(res)) {
            // A reply that passes isSuccess but carries false or null data still counts as a
            // refusal; for example, null data gives -1.
            if (res?.data == true) {
                model.changeUserTypeResult?.value = targetSex
            } else {
                res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
                model.changeUserTypeResult?.value = -1
            }
        } else {
            res?.msg?.let { ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, it) }
            model.changeUserTypeResult?.value = -1
        }
    }
}
