/*
 * Shows the gold record history as a pull-to-refresh list, and swaps in an empty or error layout
 * when the first page has no records. initDataObserver gets the GoldModel, requests page 1 and
 * observes recordListData, which maps a page number to that page's records. Key 1 replaces the
 * adapter list, and any other key appends its records and advances the page counter. Refresh and
 * load-more events go to GoldRecordRefreshListener, and the back and retry clicks go to
 * GoldRecordClickListener with the codes EMPTY and EMPTY + 1.
 */
package com.tortera.aismapp.pay

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.tortera.aismapp.data.response.GoldRecordResponse
import com.tortera.aismapp.R
import com.tortera.aismapp.databinding.ActivityNoticeListBinding
import com.tortera.aismapp.pay.adapter.GoldRecordAdapter
import com.tortera.aismapp.pay.model.GoldModel
import com.tortera.aismapp.utils.NetworkUtil
import com.tortera.aismapp.utils.ResourceUtil
import com.star.common.base.BaseA
import com.star.common.viewmodel.ModelProvider

class GoldRecordActivity : BaseA<ActivityNoticeListBinding>() {

    companion object {
        const val EMPTY = 0

    }
    private var goldModel: GoldModel? = null
    private var adapter: GoldRecordAdapter? = null
    /**
     * Highest page number whose records have been shown so far; loadPage works out the next
     * request from it.
     */
    private var page = 1

    override fun getContentViewId(): Int {
        return R.layout.activity_notice_list
    }

    override fun initViews() {
        statusHeight(mBinding.line)
        mBinding.refreshHeader.setColorSchemeResources(R.color.color_8000FF)
        mBinding.tvTitle.setText(ResourceUtil.getString(R.string.string_gold_record))
        adapter = GoldRecordAdapter()
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    override fun initDataObserver() {
        this.goldModel = ModelProvider.getModel(this, GoldModel::class.java)
        // Requests the first page as soon as the model exists, before the observer is attached
        // below.
        loadPage(true)
        goldModel?.recordListData?.observe(this) { it ->
            if (mBinding.refreshLayout.isRefreshing) {
                mBinding.refreshLayout.finishRefresh()
            }
            if (mBinding.refreshLayout.isLoading) {
                mBinding.refreshLayout.finishLoadMore()
            }
            var loadMore = false
            if (null != it && it.isNotEmpty()) {
                // 渲染数据
                for (key in it.keys) {
                    // Key 1 is a fresh first page. A non-empty list replaces the adapter contents
                    // and enables load-more. An empty one shows the empty layout, and the retry
                    // button appears only when the device is offline.
                    if (key == 1) {
                        if (null != it[1] && it[1]!!.isNotEmpty()) {
                            mBinding.emptyLayout.visibility = View.GONE
                            mBinding.recyclerView.visibility = View.VISIBLE
                            adapter?.setList(it[1] as List<GoldRecordResponse>?)
                            loadMore = true
                        } else {
                            if (!NetworkUtil.isNetworkConnected()) {
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_net_error)
                                mBinding.emptyText.text =
                                    ResourceUtil.getString(R.string.string_empty_not_net)
                                mBinding.retryButton.visibility = View.VISIBLE
                            } else {
                                mBinding.emptyImage.setImageResource(R.drawable.ic_empty_layout_date_error)
                                mBinding.emptyText.text =
                                    ResourceUtil.getString(R.string.string_empty_not_data)
                                mBinding.retryButton.visibility = View.GONE
                            }
                            mBinding.emptyLayout.visibility = View.VISIBLE
                            mBinding.recyclerView.visibility = View.GONE
                        }
                        // After an empty first page this disables load-more, so page 2 is never
                        // asked for on top of nothing.
                        mBinding.refreshLayout.setEnableLoadMore(loadMore)
                    } else {
                        // 加载更多
                        if (null != it[key] && it[key]!!.isNotEmpty()) {
                            // For example, after page 1 a map {2: records} sets page to 2, so the
                            // next loadPage(false) asks for 3. An empty page 2 leaves page at 1
                            // and turns load-more off.
                            page = key
                            adapter?.addData(it[key]!! as List<GoldRecordResponse>)
                        } else {
                            mBinding.refreshLayout.setEnableLoadMore(false)
                        }
                    }
                }
            }
        }
    }

    override fun initEvents() {
        mBinding.ivBack.setOnClickListener(GoldRecordClickListener(this, EMPTY))
        mBinding.refreshLayout.setOnRefreshListener(GoldRecordRefreshListener(this))
        mBinding.refreshLayout.setOnLoadMoreListener(GoldRecordRefreshListener(this))
        mBinding.retryButton.setOnClickListener(GoldRecordClickListener(this, GoldRecordActivity.EMPTY + 1))
    }

    fun loadPage(clear: Boolean) {
        // page itself only advances once the observer receives data for the requested page
        var nextPage = 1
        // With clear set, page resets to 1 and page 1 is requested. Otherwise page + 1 is
        // requested, for example 4 when page is 3.
        if (clear) {
            page = 1
        } else {
            nextPage = page + 1
        }
        goldModel?.goldRecordList(nextPage)
    }

    override fun isFullActivity(): Boolean {
        return true
    }
}
