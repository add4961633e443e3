/*
 * Holds the home tab lists and the listeners that receive them. Listeners are registered through
 * addListener or initListeners and dropped through removeListener. The lists are written only by
 * HomeTabInitDataResponse after initData's request returns.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.bean.HomeTabBean

object HomeTabService {

    var friendTabs: List<HomeTabBean>? = null

    var discoverTabs: List<HomeTabBean>? = null

    /**
     * Adding the same listener twice makes it notified twice, and remove drops only the first
     * match.
     */
    var listeners: ArrayList<InitDataListener?>? = ArrayList()

    fun addListener(listener: InitDataListener) {
        listeners?.add(listener)
    }

    fun initListeners(listener: InitDataListener) = addListener(listener)

    fun removeListener(listener: InitDataListener) {
        listeners?.remove(listener)
    }

    /** Loads the home and moment tabs; HomeTabInitDataResponse hands them to every listener. */
    fun initData() {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.getHomeTab(), HomeTabInitDataResponse())
    }

    interface InitDataListener {
        fun onFriendTabs(friendTabs: List<HomeTabBean>?)
        fun onDiscoverTabs(discoverTabs: List<HomeTabBean>?)
    }

}
