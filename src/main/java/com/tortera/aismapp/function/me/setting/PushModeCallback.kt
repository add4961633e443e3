package com.tortera.aismapp.function.me.setting

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

/**
 * Reply to setting the push mode on the server. The local mode is already applied, so only a
 * refusal is shown.
 */
class PushModeCallback : DataResponse() {
    override fun onSuccess(data: Any?) {
        val res = data as HttpResponse<*>?
        if (!HttpRequestUtil.isSuccess(res)) {
            ToastUtils.showFormattedToast(Toast.LENGTH_SHORT, res?.msg)
        }
    }
}
