/*
 * Receives the reply to the type 1 decoration list request and stores it in the model's
 * avatarFrameList. Every outcome other than a successful reply with data leaves that LiveData
 * holding null.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.DecorateListResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class AvatarFrameListCallback(val model: GiftModel) : DataResponse() {
    /**
     * super.onFailed is not called here, so a failure only clears the list to null.
     */
    override fun onFailed(code: Int, msg: String?) {
        model.avatarFrameList?.value = null
    }

    override fun onSuccess(data: Any?) {
        // Generics are erased, so the cast checks only for HttpResponse, and a null reply stays
        // null; a non-null object of another class would throw ClassCastException.
        val result = data as HttpResponse<ArrayList<DecorateListResponse>?>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            model.avatarFrameList?.value = result?.data
        } else {
            model.avatarFrameList?.value = null
        }
    }

}
