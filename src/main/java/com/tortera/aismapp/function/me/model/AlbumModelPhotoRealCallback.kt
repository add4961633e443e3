/*
 * Handles the reply to AlbumModel.getPhotoReal. A successful reply that carries data is cast to
 * PhotoRealResponse and set on the model's photoRealData. Otherwise the server message, if
 * present, is shown as a short toast. Failures go to the default DataResponse handling unchanged.
 */
package com.tortera.aismapp.function.me.model

import android.widget.Toast
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.data.response.PhotoRealResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ToastUtils
import com.tortera.aismapp.utils.intercepter.DataResponse

class AlbumModelPhotoRealCallback(val model: AlbumModel) : DataResponse() {

    override fun onSuccess(o: Any?) {
        val response = o as HttpResponse<*>?
        if (HttpRequestUtil.isSuccessWithData(response)) model.photoRealData?.value =
            response?.data as PhotoRealResponse?
        else response?.msg?.let { ToastUtils.showToast(Toast.LENGTH_SHORT, it) }
    }

    override fun onFailed(code: Int, message: String?) {
        super.onFailed(code, message)
    }
}
