/*
 * Supplies the topic dialog's refresh, load-more and item-click callbacks and forwards each to
 * PublishSelectTopicDialog. Swipes to refresh or load more both end in the dialog's loadTopics,
 * and a list tap hands the chosen topic to the dialog's itemClickListener.
 */
package com.tortera.aismapp.view.dialog

import android.view.View
import com.tortera.aismapp.data.bean.DynamicTopicInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

class PublishSelectTopicCallbacks(val dialog: PublishSelectTopicDialog):
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemClickListener {

        /**
         * Load-more and refresh differ only in the flag passed to loadTopics: false here and true
         * in onRefresh.
         */
        override fun onLoadMore(refreshLayout: RefreshLayout) {
            dialog.loadTopics(false)
        }

        override fun onRefresh(refreshLayout: RefreshLayout) {
            dialog.loadTopics(true)
        }

        /**
         * The tapped item must be a DynamicTopicInfo or the cast throws; taps flagged by
         * DoubleClickUtil are ignored.
         */
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (!DoubleClickUtil.isDoubleClick()) {
                val info = adapter.getItem(position) as DynamicTopicInfo
                // The choice is reported only when dialog.context is non-null, and this callback
                // does not dismiss the dialog.
                dialog.context?.let {
                    dialog.itemClickListener?.onItemClick(info)
                }
            }
        }
    }
