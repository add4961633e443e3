package com.tortera.aismapp.function.profile

import android.view.View
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.star.common.utils.DoubleClickUtil

/**
 * Feeds both refresh callbacks and item taps of the album list into the one AlbumFragment it
 * holds.
 */
class AlbumListeners(val fragment: AlbumFragment) : OnRefreshListener, OnLoadMoreListener, OnItemClickListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false here and true from onRefresh, so loadData can tell the two paths apart.
        fragment.loadData(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.loadData(true)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap inside the double-click window is dropped, so the preview opens only once.
        if (DoubleClickUtil.isDoubleClick()) return
        fragment.context?.let {
            // the preview gets a copy of the album's current items
            val list = fragment.albumAdapter?.data?.toCollection(ArrayList())
            // The list is null when albumAdapter or its data is null, and the preview still
            // receives the tapped position.
            ActivityUtil.startMediaPreview(it, fragment.uid, list, position, 0)
        }
    }
}
