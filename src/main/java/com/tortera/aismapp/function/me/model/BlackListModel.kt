package com.tortera.aismapp.function.me.model

import androidx.lifecycle.MutableLiveData
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory
import java.util.ArrayList
import java.util.HashMap

/**
 * 黑名单
 */
class BlackListModel : BaseViewModel() {

    var blackListData: MutableLiveData<HashMap<Int, ArrayList<*>?>>? = null

    val logger = LoggerFactory.getLogger(BlackListModel::class.java)

    override fun onCreate() {
        blackListData = MutableLiveData()
    }

    companion object {

        @JvmStatic
        fun postUserList(
            model: BlackListModel,
            key: Int,
            responses: ArrayList<*>?
        ) {
            // Each post is a new single-entry map, so observers see only the latest key; a null
            // list means no data.
            val result = HashMap<Int, ArrayList<*>?>()
            result[key] = responses
            model.blackListData?.value = result
        }
    }
}
