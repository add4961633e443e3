package com.tortera.aismapp.view.dialog

import com.tortera.aismapp.data.response.HomeFilterResponse
import com.tortera.aismapp.function.me.service.HomeFilterService

/**
 * Hands the home filters, once HomeFilterService has loaded them, to the filter dialog.
 */
class HomeFilterDialogInitDataObserver(private val onLoaded: (List<HomeFilterResponse>?) -> Unit) :
    HomeFilterService.InitDataListener {
    @Suppress("UNCHECKED_CAST")
    fun onDataLoaded(list: List<Any>?) = onLoaded(list as List<HomeFilterResponse>?)
}
