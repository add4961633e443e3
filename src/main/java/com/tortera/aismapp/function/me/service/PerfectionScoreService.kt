/*
 * Holds the latest profile completion score reply and the listener slot that
 * PerfectionScoreInitDataResponse reads.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.response.UserSaveResponse

object PerfectionScoreService {

    /**
     * Null until the first successful reply; later failures keep the last value.
     */
    var saveResponse: UserSaveResponse? = null

    var initDataListener: InitDataListener? = null

    /** Loads the profile-completion score into saveResponse (PerfectionScoreInitDataResponse). */
    fun initData() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getPerfectionScore(), PerfectionScoreInitDataResponse())
    }

    interface InitDataListener {

    }

}
