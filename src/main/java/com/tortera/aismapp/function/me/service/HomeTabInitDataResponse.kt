/*
 * Handles the reply to the home tab request. A successful reply with data replaces
 * HomeTabService.friendTabs and discoverTabs with the server lists and pushes them to every
 * registered listener. On failure it builds fixed default friend and discover tabs from string
 * resources and pushes those instead, without storing them in HomeTabService.
 */
package com.tortera.aismapp.function.me.service

import com.tortera.aismapp.R
import com.tortera.aismapp.data.bean.HomeTabBean
import com.tortera.aismapp.data.response.HomeTabResponse
import com.tortera.aismapp.data.response.HttpResponse
import com.tortera.aismapp.utils.HttpRequestUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.tortera.aismapp.utils.intercepter.DataResponse

class HomeTabInitDataResponse : DataResponse() {
    override fun onFailed(code: Int, msg: String?) {
        super.onFailed(code, msg)
        // Three default friend tabs: online, nearby and newcomer.
        val friendTabs: List<HomeTabBean> = arrayListOf(
            HomeTabBean("ACTIVE_USER", ResourceUtil.getString(R.string.string_tab_online)),
            HomeTabBean("NEAR_USER", ResourceUtil.getString(R.string.string_tab_nearby)),
            HomeTabBean("NEWCOMER", ResourceUtil.getString(R.string.string_tab_new))
        )
        // Six default discover tabs, delivered in the order listed here.
        val discoverTabs: List<HomeTabBean> = arrayListOf(
            HomeTabBean("FOCUS_MOMENT", ResourceUtil.getString(R.string.string_follow)),
            HomeTabBean("RECOMMEND_MOMENT", ResourceUtil.getString(R.string.string_recommend)),
            HomeTabBean("LAST_MOMENT", ResourceUtil.getString(R.string.string_tab_newest)),
            HomeTabBean("NEAR_MOMENT", ResourceUtil.getString(R.string.string_tab_nearby)),
            HomeTabBean("TOPIC", ResourceUtil.getString(R.string.string_tab_topic)),
            HomeTabBean("KNOWLEDGE_SHARE", ResourceUtil.getString(R.string.string_tab_reading))
        )
        // Both the list and its entries are nullable, so null listeners are skipped.
        HomeTabService.listeners?.let {
            for (listener in it) {
                listener?.onFriendTabs(friendTabs)
                listener?.onDiscoverTabs(discoverTabs)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        result as HttpResponse<HomeTabResponse>?
        if (HttpRequestUtil.isSuccessWithData(result)) {
            HomeTabService.friendTabs = HomeTabService.friendTabs
            // If the data lacks friend or discover, that field becomes null and listeners receive
            // null.
            HomeTabService.friendTabs = result?.data?.friend
            HomeTabService.discoverTabs = result?.data?.discover
            HomeTabService.listeners?.let {
                for (listener in it) {
                    // Each listener gets its friend tabs before its discover tabs.
                    listener?.onFriendTabs(HomeTabService.friendTabs)
                    listener?.onDiscoverTabs(HomeTabService.discoverTabs)
                }
            }
        }
    }

}
