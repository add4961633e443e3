package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.data.bean.HomeTabBean

object HomeTabService {

    var friendTabs: List<HomeTabBean>? = null

    var discoverTabs: List<HomeTabBean>? = null

    /**
     * Each listener gets both tab lists on every HomeTabInitDataResponse result. Null entries are
     * skipped.
     */
    var listeners: ArrayList<InitDataListener?>? = ArrayList()

    interface InitDataListener {
        fun onFriendTabs(friendTabs: List<HomeTabBean>?)
        fun onDiscoverTabs(discoverTabs: List<HomeTabBean>?)
    }

}
