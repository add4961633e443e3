package com.tortera.aismapp.function.home.adapter

import android.view.View
import com.tortera.aismapp.R
import com.tortera.aismapp.data.response.HomeUserResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

/**
 * A tap on a photo of a home row counts as a tap on the row itself (cl_bg), so it reaches the
 * list's child-click listener like any other row tap.
 */
class HomePhotoClickListener(
    private val listAdapter: HomeListAdapter,
    private val item: HomeUserResponse
) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val itemPosition = listAdapter.getItemPosition(item)
        if (itemPosition == -1) return
        val row = listAdapter.getViewByPosition(itemPosition + listAdapter.headerLayoutCount, R.id.cl_bg) ?: view
        listAdapter.getOnItemChildClickListener()?.onItemChildClick(listAdapter, row, itemPosition)
    }
}
