/*
 * Publishes the notification list page by page. loadNotifyList sends a 20-row AnyListRequest, and
 * NoticeListCallback hands the result to postNotifyList, which replaces the LiveData value with a
 * map holding just that page.
 */
package com.tortera.aismapp.function.chat.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.ApiEndpointClient
import com.tortera.aismapp.data.request.AnyListRequest
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class NoticeModel : BaseViewModel()
{

    companion object {

        fun postNotifyList(noticeModel: NoticeModel, page: Int, resultList: ArrayList<*>?) {
            noticeModel.notifyList.let {
                val data: HashMap<Int, ArrayList<*>?> = HashMap()
                data[page] = resultList
                it?.value = data
            }
        }

    }

    var notifyList: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null//通知列表
        private set


    override fun onCreate() {
        // This must run before loadNotifyList; otherwise notifyList is still null and the posted
        // page is dropped.
        notifyList = MutableLiveData()
    }

    //加载通知列表
    fun loadNotifyList(page: Int) {
        val client = ApiEndpointClient.getInstance()
        client.doJsonRequest(client.apiService.notifyList(AnyListRequest(page, 20)), NoticeListCallback(this, page))
    }

    override fun onCleared() {
    }

    private val logger = LoggerFactory.getLogger(NoticeModel::class.java)
}
