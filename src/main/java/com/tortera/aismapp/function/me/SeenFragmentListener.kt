/*
 * Connects a SeenFragment's refresh layout and list to the fragment. Pull-to-refresh and load-more
 * both call its loadVisitorList, and a tap on a list item's child view stores that item in the
 * fragment's look field. A profile opens only when the tapped view is cl_info and both the item's
 * uid and the context are non-null.
 */
package com.tortera.aismapp.function.me

import android.view.View

import com.tortera.aismapp.R
import com.tortera.aismapp.utils.ActivityUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SeenFragmentListener(
    private val fragment: SeenFragment
) : OnRefreshListener, OnLoadMoreListener, OnItemChildClickListener {

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        fragment.run {
            loadVisitorList(false)
        }
    }

    /**
     * Uses the same loader as onLoadMore, differing only in passing true instead of false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.run {
            loadVisitorList(true)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        fragment.run {
            // look is overwritten on every child click, whichever view was tapped, and becomes
            // null when seenAdapter is null.
            look = seenAdapter?.getItem(position)
            when (view.id) {
                R.id.cl_info -> {
                    look?.uid?.let {
                        context?.let { ctx ->
                            ActivityUtil.startProfile(ctx, it)
                        }
                    }
                }
            }
        }
    }
}
