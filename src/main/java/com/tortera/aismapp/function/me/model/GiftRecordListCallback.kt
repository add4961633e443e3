/*
 * Passes the reply for one gift-record request to GiftModel.storeRecords under the typeId it was
 * built with. That is the list on a successful reply with data, and null for any other outcome.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class GiftRecordListCallback(val model:GiftModel, val typeId:Int): DataResponse() {
    /**
     * super.onFailed is not called, but the key is still published, with a null list.
     */
    override fun onFailed(code: Int, msg: String?) {
        GiftModel.storeRecords(model, typeId, null)
    }

    override fun onSuccess(data: Any?) {
        // The star projection leaves the element type unchecked.
        val result = data as HttpResponse<ArrayList<*>?>?
        if(HttpRequestUtil.isSuccessWithData(result)){
            GiftModel.storeRecords(model, typeId, result?.data)

        } else {
            GiftModel.storeRecords(model, typeId, null)
        }
    }

}
