/*
 * Holds the explore list state: MatchExploreListCallback posts each page through setExploreList
 * and records matchSortTime here.
 */
package com.tortera.aismapp.function.home.model

import androidx.lifecycle.MutableLiveData
import com.tortera.aismapp.data.response.ExploreUserResponse
import com.star.common.viewmodel.BaseViewModel
import org.slf4j.LoggerFactory

class MatchModel : BaseViewModel() {
    val logger = LoggerFactory.getLogger(MatchModel::class.java)

    /**
     * Null until onCreate, so pages posted earlier are dropped. Each post is a fresh one-entry map
     * keyed by page, so observers must keep earlier pages.
     */
    var listLiveData: MutableLiveData<HashMap<Int, ArrayList<ExploreUserResponse>?>>? = null
    var matchSortTime:Long? = null

    companion object {
        @JvmStatic
        fun setExploreList(model: MatchModel, key: Int, responseList: ArrayList<ExploreUserResponse>?) {
            val map = hashMapOf<Int, ArrayList<ExploreUserResponse>?>()
            map[key] = responseList
            model?.listLiveData?.value = map
        }
    }

    override fun onCreate() {
        listLiveData = MutableLiveData()
    }
}
