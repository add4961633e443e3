package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.data.response.UserSaveResponse

object PerfectionScoreService {

    /**
     * Holds the last successful UserSaveResponse. It is null until PerfectionScoreInitDataResponse
     * succeeds.
     */
    var saveResponse: UserSaveResponse? = null

    var initDataListener: InitDataListener? = null

    interface InitDataListener {

    }

}
