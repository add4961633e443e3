/*
 * Routes user actions on a ranking list back to its fragment. A pull-to-refresh reloads the
 * ranking through loadRanking. A tap on an item's cl_info child opens that user's profile. The
 * listener reads the fragment's adapter and context each time an event arrives.
 */
package com.tortera.aismapp.function.ranking

import com.scwang.smart.refresh.layout.api.RefreshLayout
import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.RankingItemData
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RankingListEventListener(private val fragment: RankingListItemFragment) : OnRefreshListener,
    OnItemChildClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadRanking()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val itemData = fragment.rankingAdapter?.getItem(i) as RankingItemData?
        if (view.id == R.id.cl_info) {
            // A null item, or one whose hide_rank is 1, opens nothing; every other hide_rank value
            // leads to the profile when a context is present.
            val isHiddenRank = itemData != null && itemData.hide_rank == 1
            if (!isHiddenRank && itemData != null) {
                val uid = itemData.uid
                fragment.context?.let { context ->
                    ActivityUtil.startProfile(context, uid)
                }
            }
        }
    }
}
