/*
 * Requests a user's real-photo data and exposes the result as LiveData. getPhotoReal sends a
 * PhotoRealRequest through ApiEndpointClient, and AlbumModelPhotoRealCallback writes the reply
 * into photoRealData. onCreate must run before any reply arrives, because photoRealData stays null
 * until then and results would be dropped.
 */
package com.tortera.aismapp.function.me.model

import com.tortera.aismapp.data.request.PhotoRealRequest
import com.tortera.aismapp.ApiEndpointClient
import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.response.PhotoRealResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

/**
 * 相册
 */
class AlbumModel : BaseViewModel() {

    var photoRealData: MutableLiveData<PhotoRealResponse?>? = null

    val logger = LoggerFactory.getLogger(AlbumModel::class.java)

    fun getPhotoReal(uid: Long?) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getPhotoReal(PhotoRealRequest(uid)), AlbumModelPhotoRealCallback(this))
    }

    override fun onCreate() {
        photoRealData = MutableLiveData()
    }
}
