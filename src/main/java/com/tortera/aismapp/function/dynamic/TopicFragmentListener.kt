/*
 * Routes the topic list's refresh and load-more to TopicFragment.loadTopics with true and false. A
 * tap on a topic opens TopicDetailsActivity for it, with repeat taps filtered by DoubleClickUtil.
 */
package com.tortera.aismapp.function.dynamic

import android.content.Intent
import android.view.View
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

/**
 * 主题片段侦听器
 */
class TopicFragmentListener(val fragment: TopicFragment) : OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.loadTopics(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadTopics(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!DoubleClickUtil.isDoubleClick()) {
            // Unlike the other list listeners, the row is read from the adapter passed in. The
            // cast throws if the item is null or is not a DynamicTopicInfo.
            val item: DynamicTopicInfo = adapter.getItem(position) as DynamicTopicInfo
            // A detached fragment has no context, so nothing starts.
            fragment.context?.let {
                // The id travels as a String under the extra key "id". For example, a topic_id of
                // 42 becomes "42".
                val id = item.topic_id.toString()
                val intent = Intent(it, TopicDetailsActivity::class.java)
                intent.putExtra("id", id)
                it.startActivity(intent)
            }
        }
    }
}
